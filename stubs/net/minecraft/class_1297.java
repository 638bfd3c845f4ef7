// Stand-in for the game's entity.
package net.minecraft;

public abstract class class_1297 {
	public final class_1299<?> type;
	private final class_1937 world;
	private double x;
	private double y;
	private double z;
	private class_243 velocity = new class_243(0, 0, 0);
	public float pitch;
	public float yaw;
	public int field_6012;
	public boolean removed;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public class_1937 method_37908() {
		return world;
	}

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	/**
	 * Eye height here is 0.9 of the type's height for every entity, while the game defaults to
	 * 0.85 and uses 1.62 for standing players.
	 */
	public double method_23320() {
		return y + type.dimensions.height() * 0.9;
	}

	public float method_36455() {
		return pitch;
	}

	public float method_36454() {
		return yaw;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18800(double x, double y, double z) {
		velocity = new class_243(x, y, z);
	}

	public void method_5773() {
		field_6012++;
	}

	public void method_31472() {
		removed = true;
	}

	public boolean method_7325() {
		return false;
	}

	protected void method_5693(class_2945.class_9222 builder) {
	}

	protected void method_5652(class_2487 nbt) {
	}

	protected void method_5749(class_2487 nbt) {
	}

	public void save(class_2487 nbt) {
		method_5652(nbt);
	}

	public void load(class_2487 nbt) {
		method_5749(nbt);
	}

	public boolean contains(double px, double py, double pz) {
		double half = type.dimensions.width() / 2.0;
		return Math.abs(px - x) <= half && Math.abs(pz - z) <= half && py >= y && py <= y + type.dimensions.height();
	}
}
