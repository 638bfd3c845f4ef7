// Stand-in for the game's server-side player.
package net.minecraft;

public class class_3222 extends class_1657 {
	private final class_310 client;
	private int syncId;

	public class_3222(class_3218 world, class_310 client) {
		super(world);
		this.client = client;
	}

	public void method_17355(class_3908 factory) {
		field_7512 = factory.createMenu(++syncId, new class_1661(), this);
		client.openScreen(field_7512.type, syncId, factory.getDisplayName());
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (field_7512 != null && !field_7512.method_7597(this)) {
			// The game falls back to the player's own inventory handler here, not null.
			field_7512 = null;
			client.screen = null;
		}
	}
}
