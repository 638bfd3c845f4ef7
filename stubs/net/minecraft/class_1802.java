// Stand-in for the game's items.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8626 = new class_1792(new class_1792.class_1793());
}
