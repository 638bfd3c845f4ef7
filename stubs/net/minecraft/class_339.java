// Stand-in for the game's clickable widget: its message, place and size.
package net.minecraft;

public abstract class class_339 {
	public class_2561 message;
	public int x;
	public int y;
	public int width;
	public int height;

	protected class_339(class_2561 message) {
		this.message = message;
	}

	void place(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}
}
