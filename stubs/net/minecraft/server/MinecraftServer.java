// Stand-in for the game's server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3218;

public class MinecraftServer {
	public final class_3218 world = new class_3218();
	private final List<Runnable> tasks = new ArrayList<>();

	public void execute(Runnable task) {
		// The task is always deferred to the next tick here, even where the game would run it at
		// once.
		tasks.add(task);
	}

	public void tick() {
		List<Runnable> due = List.copyOf(tasks);
		tasks.clear();
		due.forEach(Runnable::run);
		world.tick();
	}
}
