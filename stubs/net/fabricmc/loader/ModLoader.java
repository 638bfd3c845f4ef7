// Stand-in for Fabric Loader's start.
package net.fabricmc.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2561;

public final class ModLoader {
	public static void start(EnvType side) throws Exception {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
			JsonObject mod = read(url.openStream());
			mods.add(mod);
			InputStream lang = ModLoader.class.getResourceAsStream("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (lang != null) read(lang).entrySet().forEach(entry -> class_2561.LANG.put(entry.getKey(), entry.getValue().getAsString()));
		}
		for (Object entrypoint : entrypoints(mods, "main")) ((ModInitializer) entrypoint).onInitialize();
		if (side == EnvType.CLIENT) {
			for (Object entrypoint : entrypoints(mods, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
		}
		class_2378.frozen = true;
	}

	private static JsonObject read(InputStream in) throws Exception {
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	private static List<Object> entrypoints(List<JsonObject> mods, String name) throws Exception {
		List<Object> created = new ArrayList<>();
		for (JsonObject mod : mods) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (entrypoints == null || !entrypoints.has(name)) continue;
			for (JsonElement className : entrypoints.getAsJsonArray(name)) {
				// Each entry must be a plain class name with a no-argument constructor, while
				// Fabric also accepts field or method references and object entries with adapters.
				created.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
			}
		}
		return created;
	}
}
