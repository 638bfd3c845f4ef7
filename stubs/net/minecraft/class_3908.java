// Stand-in for the game's named screen handler factory.
package net.minecraft;

public interface class_3908 extends class_1270 {
	class_2561 getDisplayName();
}
