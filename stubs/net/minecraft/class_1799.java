// Stand-in for the game's item stack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);
	public final class_1792 item;
	public int count;
	public int damage;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
		this.count = item == null ? 0 : 1;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public boolean method_31574(class_1792 item) {
		return !method_7960() && this.item == item;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58695(class_9331<T> type, T fallback) {
		return (T) components.getOrDefault(type, fallback);
	}

	public <T> void method_57379(class_9331<T> type, T value) {
		components.put(type, value);
	}

	/**
	 * Always adds the damage, while the game skips creative players and applies enchantments
	 * first.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		damage += amount;
		if (damage >= item.maxDamage) count = 0;
	}

	public class_1799 copy() {
		class_1799 copy = new class_1799(item);
		copy.count = count;
		copy.damage = damage;
		copy.components.putAll(components);
		return copy;
	}
}
