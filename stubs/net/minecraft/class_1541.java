// Stand-in for the game's lit TNT.
package net.minecraft;

public class class_1541 extends class_1297 {
	public int fuse = 80;
	public class_1309 igniter;

	public class_1541(class_1299<? extends class_1541> type, class_1937 world) {
		super(type, world);
	}

	public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
		this(class_1299.field_6063, world);
		method_5814(x, y, z);
		this.igniter = igniter;
	}

	public void method_6967(int fuse) {
		this.fuse = fuse;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// There is no real explosion: at zero the entity is removed and an explosion effect
		// logged.
		if (--fuse <= 0) {
			method_31472();
			method_37908().effects.add(new class_1937.Effect("explosion", method_23317(), method_23318(), method_23321(), 1));
		}
	}
}
