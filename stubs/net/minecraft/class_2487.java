// Stand-in for the game's NBT compound, holding the int values that the mod stores.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
	private final Map<String, Integer> values = new HashMap<>();

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public Optional<Integer> method_10550(String key) {
		return Optional.ofNullable(values.get(key));
	}

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	public class_2487 copy() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}
}
