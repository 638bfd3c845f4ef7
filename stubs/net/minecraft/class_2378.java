// Stand-in for the game's registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	/**
	 * One flag covers all registries, while each game registry freezes on its own.
	 */
	public static boolean frozen;
	public final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		if (frozen) throw new IllegalStateException("Registries are closed, cannot register " + id);
		if (registry.entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("Already registered: " + id);
		return entry;
	}

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		return method_10230(registry, key.value(), entry);
	}
}
