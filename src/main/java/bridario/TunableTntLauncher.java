/*
 * Sets up the mod on the common side by registering the launcher item and the projectile entity
 * type under the mod's namespace, adding the item to an item group, and wiring two
 * client-to-server payloads. The entity type is built in a static initializer when the class
 * loads. The item is only registered inside onInitialize, so TUNABLE_TNT_LAUNCHER_ITEM stays null
 * until that method runs. Both packet receivers move onto the server thread before reading the
 * player's open screen handler or held stacks, and they drop requests that don't match.
 */
package bridario;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import bridario.entity.TunableTntLauncherEntity;
import bridario.item.TunableTntLauncherItem;
import bridario.network.FuseTimePayload;
import bridario.network.OpenLauncherScreenPayload;
import bridario.screen.TunableTntLauncherScreenHandler;

public class TunableTntLauncher implements ModInitializer {
	/**
	 * MOD_ID is the namespace for every identifier here and also the logger name; the item and the
	 * entity type both use the path "bridario", so their keys differ only by registry.
	 */
	public static final String MOD_ID = "tunable-tnt-launcher-4nfvivkm";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// The item instance
	public static class_1792 TUNABLE_TNT_LAUNCHER_ITEM;

	// Registry key for the entity type
	public static final class_5321<class_1299<?>> TUNABLE_TNT_LAUNCHER_ENTITY_TYPE_KEY = class_5321.method_29179(
	  class_7924.field_41266,
	  class_2960.method_60655(MOD_ID, "bridario")
	);

	// The entity type instance
	public static final class_1299<TunableTntLauncherEntity> TUNABLE_TNT_LAUNCHER_ENTITY_TYPE = class_2378.method_39197(
	  class_7923.field_41177,
	  TUNABLE_TNT_LAUNCHER_ENTITY_TYPE_KEY,
	  FabricEntityTypeBuilder.<TunableTntLauncherEntity>create(class_1311.field_17715, TunableTntLauncherEntity::new)
		.dimensions(class_4048.method_18385(0.5F, 0.5F))
		.trackRangeBlocks(64)
		.trackedUpdateRate(10)
		.build(TUNABLE_TNT_LAUNCHER_ENTITY_TYPE_KEY)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Tunable TNT Launcher Mod!");

		// Create the item ID and registry key
		class_2960 itemId = class_2960.method_60655(MOD_ID, "bridario");
		// registerItem sets this same key on the settings again before calling the factory, and
		// the factory reapplies 384, so the registered item ends up with exactly these values.
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// Register the item
		TUNABLE_TNT_LAUNCHER_ITEM = registerItem(
		  itemKey,
		  settings -> new TunableTntLauncherItem(settings.method_7895(384)),
		  new class_1792.class_1793().method_63686(itemKey).method_7895(384)
		);

		// Reading the handler type loads its class, which registers it now, before the registries close
		LOGGER.debug("Screen handler type: {}", TunableTntLauncherScreenHandler.SCREEN_HANDLER_TYPE);

		// Add the item to its item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			// The lambda reads the static field when the event fires rather than capturing it
			// here, so the item assigned above is what gets added.
			entries.method_45421(TUNABLE_TNT_LAUNCHER_ITEM);
		});

		// Register network packets
		PayloadTypeRegistry.playC2S().register(FuseTimePayload.ID, FuseTimePayload.CODEC);
		// Both payload types are registered for the play phase in the client-to-server direction,
		// before the receivers that handle their ids.
		PayloadTypeRegistry.playC2S().register(OpenLauncherScreenPayload.ID, OpenLauncherScreenPayload.CODEC);

		// Handle fuse time changes from client
		ServerPlayNetworking.registerGlobalReceiver(FuseTimePayload.ID, (payload, context) -> {
			// Receivers are called off the main server thread, so the work is queued with execute
			// before any player or screen state is touched.
			context.server().execute(() -> {
				try {
					class_3222 player = context.player();
					if (player == null) return;

					// The fuse is changed only while a launcher screen handler is the player's
					// open one; otherwise the packet is dropped.
					if (player.field_7512 instanceof TunableTntLauncherScreenHandler handler) {
						int fuseTime = payload.fuseTime();
						// The range is inclusive: 1 and 200 are accepted, while 0 or 201 is
						// ignored and the handler keeps its previous fuse time.
						if (fuseTime >= 1 && fuseTime <= 200) {
							handler.setFuseTime(fuseTime);
						}
					}
				} catch (Exception e) {
					// Any exception is logged here instead of escaping the queued server task.
					LOGGER.error("Error handling fuse time packet", e);
				}
			});
		});

		// Handle screen opening request
		ServerPlayNetworking.registerGlobalReceiver(OpenLauncherScreenPayload.ID, (payload, context) -> {
			context.server().execute(() -> {
				try {
					class_3222 player = context.player();
					if (player == null) return;

					class_1799 mainHand = player.method_6047();
					class_1799 offHand = player.method_6079();

					// The server repeats the client's hand check. The main hand wins, so if both
					// hands hold a launcher, the screen edits the main-hand stack. If neither hand
					// holds one, nothing opens.
					if (mainHand.method_31574(TUNABLE_TNT_LAUNCHER_ITEM)) {
						player.method_17355(
						  TunableTntLauncherItem.createScreenHandlerFactory(mainHand)
						);
					} else if (offHand.method_31574(TUNABLE_TNT_LAUNCHER_ITEM)) {
						player.method_17355(
						  TunableTntLauncherItem.createScreenHandlerFactory(offHand)
						);
					}
				} catch (Exception e) {
					LOGGER.error("Error opening launcher screen", e);
				}
			});
		});

		LOGGER.info("Tunable TNT Launcher initialized successfully!");
	}

	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// The key is set on the settings, the factory builds the item from them, and the item is
		// registered under the same key, which returns the typed instance.
		return class_2378.method_39197(class_7923.field_41178, key, factory.apply(settings.method_63686(key)));
	}
}
