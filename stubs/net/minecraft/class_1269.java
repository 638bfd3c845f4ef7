// Stand-in for the game's action results.
package net.minecraft;

public enum class_1269 {
	field_5812, PASS
}
