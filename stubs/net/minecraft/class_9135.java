// Stand-in for the game's packet codecs.
package net.minecraft;

public final class class_9135 {
	public static final class_9139<class_9129, Integer> field_48550 = class_9139.method_56438((value, buf) -> buf.bytes.putInt(value), buf -> buf.bytes.getInt());
}
