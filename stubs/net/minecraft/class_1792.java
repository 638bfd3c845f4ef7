// Stand-in for the game's item and its settings.
package net.minecraft;

public class class_1792 {
	public final int maxDamage;

	public class_1792(class_1793 settings) {
		this.maxDamage = settings.maxDamage;
	}

	public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		return class_1269.PASS;
	}

	public boolean method_7886(class_1799 stack) {
		return false;
	}

	public class_1799 method_7854() {
		return new class_1799(this);
	}

	public static class class_1793 {
		private int maxDamage;

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}

		/**
		 * Drops the key, while the game's settings store it and the item constructor needs it.
		 */
		public class_1793 method_63686(class_5321<class_1792> key) {
			return this;
		}
	}
}
