// The host's part, kept out of the mod jar: starts the mod on the stand-in client and integrated server, sets the fuse with Y and fires once.
import org.lwjgl.glfw.GLFW;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;

import bridario.item.TunableTntLauncherItem;

public class TunableTntLauncherExample {
	public static void main(String[] args) throws Exception {
		// Runs the mod's entrypoints first, so the launcher and its creative group listener exist
		// before the group is built below.
		ModLoader.start(EnvType.CLIENT);
		class_310 client = new class_310();
		class_3218 world = client.server.world;
		// The floor at y 63 stretches to z 32, far enough along +z for the shot to land on it.
		world.place(-16, 63, -16, 16, 63, 32);
		client.moveTo(0.5, 64, 0.5);
		class_1799 launcher = new class_1761(class_7706.field_40202).entries.get(0);
		client.give(class_1268.field_5808, launcher);

		class_304.press(GLFW.GLFW_KEY_Y);
		client.tick();
		client.screen.children.forEach(widget -> System.out.println("Screen: " + widget.message.getString()));
		// The 2.0s button sets a 40-tick fuse, and the tick that follows lets the server apply it.
		client.screen.children.stream().filter(widget -> widget.message.getString().equals("2.0s")).forEach(button -> ((class_4185) button).press());
		client.tick();
		System.out.println("Label: " + client.screen.children.get(1).message.getString());
		System.out.println("Fuse on the server's launcher: " + TunableTntLauncherItem.getFuseTime(launcher) + " ticks");

		client.useItem(class_1268.field_5808);
		int ticks = 0;
		// Ticks until the world records an explosion. ticks is reset when a TNT appears, so when
		// the loop ends it holds the fuse time measured from landing.
		while (world.effects.stream().noneMatch(effect -> effect.kind().equals("explosion"))) {
			client.tick();
			ticks++;
			for (class_1297 entity : world.entities) {
				// A tick counter still at 0 means the TNT was added during this tick, because the
				// world ticks a copy of its entity list, so each TNT is reported once.
				if (entity instanceof class_1541 tnt && tnt.field_6012 == 0) {
					System.out.printf("Landed after %d ticks at (%.2f, %.2f, %.2f); TNT fuse: %d ticks%n", ticks, tnt.method_23317(), tnt.method_23318(), tnt.method_23321(), tnt.fuse);
					ticks = 0;
				}
			}
		}
		for (class_1937.Effect effect : world.effects) {
			if (effect.kind().equals("explosion")) System.out.printf("Exploded %d ticks after landing at (%.2f, %.2f, %.2f)%n", ticks, effect.x(), effect.y(), effect.z());
			// Sound effects carry their sound as the kind, so this lists the launch sound.
			if (effect.kind() instanceof class_3414 sound) System.out.println("Heard: " + sound.id());
		}
		System.out.println("Durability left: " + (launcher.item.maxDamage - launcher.damage) + " of " + launcher.item.maxDamage);
	}
}
