// Stand-in for the game's block hit result.
package net.minecraft;

public class class_3965 extends class_239 {
	public class_3965() {
		super(class_240.BLOCK);
	}
}
