// Stand-in for the game's key binding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	public static final List<class_304> REGISTERED = new ArrayList<>();
	public final int code;
	private int timesPressed;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		// Unlike the game's binding, this one does not register itself here.
		this.code = code;
	}

	public static void press(int code) {
		for (class_304 binding : REGISTERED) {
			if (binding.code == code) binding.timesPressed++;
		}
	}

	public boolean method_1436() {
		if (timesPressed == 0) return false;
		timesPressed--;
		return true;
	}
}
