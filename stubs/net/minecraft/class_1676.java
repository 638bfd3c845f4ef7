// Stand-in for the game's projectile.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
	private class_1297 owner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
	}

	public class_1297 method_24921() {
		return owner;
	}

	protected void method_7488(class_239 hit) {
		if (hit instanceof class_3965 blockHit) {
			method_24920(blockHit);
		} else if (hit instanceof class_3966 entityHit) {
			method_7454(entityHit);
		}
	}

	protected void method_24920(class_3965 hit) {
	}

	protected void method_7454(class_3966 hit) {
	}

	protected boolean method_26958(class_1297 entity) {
		return entity != owner && !entity.removed;
	}

	/**
	 * Ignores divergence and the shooter's own motion, which the game adds as random spread and
	 * inherited velocity.
	 */
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		double pitchRad = Math.toRadians(pitch);
		double yawRad = Math.toRadians(yaw);
		method_18800(
		  -Math.sin(yawRad) * Math.cos(pitchRad) * speed,
		  -Math.sin(Math.toRadians(pitch + roll)) * speed,
		  Math.cos(yawRad) * Math.cos(pitchRad) * speed
		);
	}
}
