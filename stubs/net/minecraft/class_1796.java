// Stand-in for the game's item cooldowns.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
	private final Map<class_1792, Integer> ticksLeft = new HashMap<>();

	public void method_62835(class_1799 stack, int ticks) {
		ticksLeft.put(stack.item, ticks);
	}

	public boolean isCoolingDown(class_1799 stack) {
		return ticksLeft.containsKey(stack.item);
	}

	void tick() {
		ticksLeft.replaceAll((item, ticks) -> ticks - 1);
		ticksLeft.values().removeIf(ticks -> ticks <= 0);
	}
}
