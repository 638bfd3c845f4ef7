/*
 * Starts the mod as a dedicated server, which runs only main entrypoints, and checks that the
 * screen handler type is still registered under the mod's bridario id.
 */
package bridario;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

class DedicatedServerStartTest {
	@Test
	void dedicatedServerRegistersTheScreenHandlerTypeAtStart() throws Exception {
		ModLoader.start(EnvType.SERVER);

		assertNotNull(class_7923.field_41187.entries.get(class_2960.method_60655(TunableTntLauncher.MOD_ID, "bridario")));
	}
}
