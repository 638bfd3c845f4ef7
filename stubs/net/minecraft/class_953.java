// Stand-in for the game's renderer of flying items.
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> {
	public class_953(class_5617.class_5618 context) {
	}

	public class_1799 render(class_1297 entity) {
		return ((class_3856) entity).method_7495();
	}
}
