// Stand-in for the game's projectile collision.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
	public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
		class_243 motion = entity.method_18798();
		double length = Math.sqrt(motion.field_1352 * motion.field_1352 + motion.field_1351 * motion.field_1351 + motion.field_1350 * motion.field_1350);
		// Checks points spaced about 1/16 block apart along the motion, while the game traces rays
		// and boxes.
		int steps = Math.max(1, (int) Math.ceil(length * 16));
		for (int i = 0; i <= steps; i++) {
			double x = entity.method_23317() + motion.field_1352 * i / steps;
			double y = entity.method_23318() + motion.field_1351 * i / steps;
			double z = entity.method_23321() + motion.field_1350 * i / steps;
			if (entity.method_37908().isSolid(x, y, z)) return new class_3965();
			for (class_1297 other : entity.method_37908().entities) {
				if (other != entity && other.contains(x, y, z) && predicate.test(other)) return new class_3966(other);
			}
		}
		return new class_239(class_239.class_240.field_1333);
	}
}
