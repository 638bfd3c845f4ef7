// Stand-in for the game's text.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2561 {
	public static final Map<String, String> LANG = new HashMap<>();
	private final String text;
	private final Object[] args;

	private class_2561(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static class_2561 method_43470(String literal) {
		return new class_2561(literal, null);
	}

	public static class_2561 method_43471(String key) {
		return method_43469(key);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	public String getString() {
		// Translations come from the static LANG map here, not from the game's loaded language.
		return args == null ? text : String.format(LANG.getOrDefault(text, text), args);
	}
}
