// Stand-in for the game's world.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Effect> effects = new ArrayList<>();
	private final Set<List<Integer>> solidBlocks = new HashSet<>();

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public void tick() {
		for (class_1297 entity : List.copyOf(entities)) {
			if (!entity.removed) entity.method_5773();
		}
		entities.removeIf(entity -> entity.removed);
	}

	public void place(int x1, int y1, int z1, int x2, int y2, int z2) {
		for (int x = x1; x <= x2; x++) {
			for (int y = y1; y <= y2; y++) {
				for (int z = z1; z <= z2; z++) solidBlocks.add(List.of(x, y, z));
			}
		}
	}

	public boolean isSolid(double x, double y, double z) {
		return solidBlocks.contains(List.of((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)));
	}

	/**
	 * Only records the sound as an effect, while the game sends it to nearby players except the
	 * given one.
	 */
	public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		effects.add(new Effect(sound, x, y, z, 1));
	}

	public record Effect(Object kind, double x, double y, double z, int count) {
	}
}
