// Stand-in for the game's player.
package net.minecraft;

public class class_1657 extends class_1309 {
	public final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
	public boolean spectator;
	public class_1703 field_7512;
	private final class_1656 abilities = new class_1656();
	private final class_1796 cooldowns = new class_1796();

	public class_1657(class_1937 world) {
		super(new class_1299<class_1657>(null, class_4048.method_18385(0.6F, 1.8F)), world);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands[hand.ordinal()];
	}

	public class_1799 method_6047() {
		return method_5998(class_1268.field_5808);
	}

	public class_1799 method_6079() {
		return method_5998(class_1268.field_5810);
	}

	public class_1656 method_31549() {
		return abilities;
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	@Override
	public boolean method_7325() {
		return spectator;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		cooldowns.tick();
	}

	/**
	 * The game's player has no such method, since item use goes through the interaction manager.
	 * Here it only refuses empty or cooling stacks.
	 */
	public boolean use(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		if (stack.method_7960() || cooldowns.isCoolingDown(stack)) return false;
		stack.item.method_7836(method_37908(), this, hand);
		return true;
	}
}
