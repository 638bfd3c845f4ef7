// Stand-in for the game's entity type.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1541> field_6063 = new class_1299<>(class_1541::new, class_4048.method_18385(0.98F, 0.98F));
	private final class_4049<T> factory;
	public final class_4048 dimensions;

	public class_1299(class_4049<T> factory, class_4048 dimensions) {
		this.factory = factory;
		this.dimensions = dimensions;
	}

	public T create(class_1937 world) {
		return factory.create(this, world);
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
