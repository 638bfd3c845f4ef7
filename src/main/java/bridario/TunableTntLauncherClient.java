/*
 * Sets up the client side: it registers a renderer for the projectile entity type, binds the
 * launcher screen to its handler type, and adds a key binding that defaults to Y. After each
 * client tick the key is checked. If the local player holds a launcher in either hand, an empty
 * open-screen request goes to the server, which checks the hands again and opens the screen.
 */
package bridario;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3929;
import net.minecraft.class_746;
import net.minecraft.class_953;

import bridario.network.OpenLauncherScreenPayload;
import bridario.screen.TunableTntLauncherScreen;
import bridario.screen.TunableTntLauncherScreenHandler;

@Environment(EnvType.CLIENT)
public class TunableTntLauncherClient implements ClientModInitializer {

	/**
	 * This is assigned once in onInitializeClient before the tick callback is registered, so the
	 * callback never sees it null.
	 */
	private static class_304 openConfigKey;

	@Override
	public void onInitializeClient() {
		// Register entity renderer for flying TNT
		EntityRendererRegistry.register(
		  TunableTntLauncher.TUNABLE_TNT_LAUNCHER_ENTITY_TYPE,
		  context -> new class_953(context)
		);

		// Register screen handler type
		class_3929.method_17542(
		  TunableTntLauncherScreenHandler.SCREEN_HANDLER_TYPE,
		  TunableTntLauncherScreen::new
		);

		// Register keybinding
		openConfigKey = KeyBindingHelper.registerKeyBinding(new class_304(
		  "key.tunable-tnt-launcher-4nfvivkm.open_config",
		  class_3675.class_307.field_1668,
		  org.lwjgl.glfw.GLFW.GLFW_KEY_Y,
		  "category.tunable-tnt-launcher-4nfvivkm.controls"
		));

		// Handle key input
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// This is polled once per client tick, at the end of the tick.
			if (openConfigKey.method_1436()) {
				// Check if player is holding our item and send packet to open screen
				class_746 player = client.field_1724;
				// The player is null when no world is loaded, such as on the title screen, so key
				// presses there send nothing.
				if (player != null) {
					class_1799 mainHand = player.method_6047();
					class_1799 offHand = player.method_6079();

					// This only keeps pointless requests off the network; the server does its own
					// hand check before opening anything.
					if (mainHand.method_31574(TunableTntLauncher.TUNABLE_TNT_LAUNCHER_ITEM) ||
					  offHand.method_31574(TunableTntLauncher.TUNABLE_TNT_LAUNCHER_ITEM)) {
						// Send packet to server to open the screen
						ClientPlayNetworking.send(new OpenLauncherScreenPayload());
					}
				}
			}
		});

		TunableTntLauncher.LOGGER.info("Tunable TNT Launcher Client initialized!");
	}
}
