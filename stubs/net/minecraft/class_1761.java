// Stand-in for the game's creative item group.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
	public final List<class_1799> entries = new ArrayList<>();

	/**
	 * Listeners run once here at construction, not when the game rebuilds the shown entries.
	 */
	public class_1761(class_5321<class_1761> key) {
		ItemGroupEvents.modifyEntriesEvent(key).listeners.forEach(listener -> listener.modifyEntries(this));
	}

	public void method_45421(class_1792 item) {
		entries.add(item.method_7854());
	}
}
