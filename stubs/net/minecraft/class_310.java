// Stand-in for the game's client with its integrated server.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	public static class_310 instance;
	public final MinecraftServer server = new MinecraftServer();
	public final class_1937 world = new class_1937(true);
	public final class_746 field_1724 = new class_746(world);
	public final class_3222 serverPlayer = new class_3222(server.world, this);
	public class_465<?> screen;

	public class_310() {
		instance = this;
		world.method_8649(field_1724);
		server.world.method_8649(serverPlayer);
	}

	public void give(class_1268 hand, class_1799 stack) {
		serverPlayer.hands[hand.ordinal()] = stack;
		field_1724.hands[hand.ordinal()] = stack.copy();
	}

	public void moveTo(double x, double y, double z) {
		field_1724.method_5814(x, y, z);
		serverPlayer.method_5814(x, y, z);
	}

	public boolean useItem(class_1268 hand) {
		return field_1724.use(hand) && serverPlayer.use(hand);
	}

	public void tick() {
		world.tick();
		ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
		server.tick();
	}

	void openScreen(class_3917<?> type, int syncId, class_2561 title) {
		screen = class_3929.create(type, syncId, title);
		// The screen size is fixed at 320 by 240 here, not taken from the window.
		screen.init(320, 240);
	}
}
