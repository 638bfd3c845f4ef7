// Stand-in for the game's handled screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_465<T extends class_1703> {
	protected final T field_2797;
	/**
	 * Both background sizes start at zero here, while the game starts them at 176 by 166.
	 */
	protected int field_2792;
	protected int field_2779;
	protected int field_22789;
	protected int field_22790;
	protected class_327 field_22793;
	public final List<class_339> children = new ArrayList<>();

	protected class_465(T handler, class_1661 inventory, class_2561 title) {
		this.field_2797 = handler;
	}

	public void init(int width, int height) {
		field_22789 = width;
		field_22790 = height;
		field_22793 = new class_327();
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <W extends class_339> W method_37063(W child) {
		children.add(child);
		return child;
	}

	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_2389(context, delta, mouseX, mouseY);
		context.drawn.addAll(children);
	}

	protected void method_2380(class_332 context, int x, int y) {
	}
}
