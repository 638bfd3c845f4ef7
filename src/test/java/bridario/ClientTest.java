/*
 * Drives the launcher mod end to end through the stub client and its integrated server, covering
 * registration, survival and creative shots, the default fuse, entity hits, saving the projectile,
 * and the Y-key fuse screen with its payloads. The loader starts once for the whole class, and
 * JUnit builds the fields again for every test. The fire, tickUntilTnt, pressY, press and send
 * helpers each end by ticking the client, and callers read results only after that tick. The ticks
 * field is shared, so tickUntilTnt's limit counts every tick since the test began.
 */
package bridario;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;

import bridario.entity.TunableTntLauncherEntity;
import bridario.item.TunableTntLauncherItem;
import bridario.network.FuseTimePayload;
import bridario.network.OpenLauncherScreenPayload;
import bridario.screen.TunableTntLauncherScreen;
import bridario.screen.TunableTntLauncherScreenHandler;

// The mod started as a client through fabric.mod.json; each test has a new client, server and worlds.
class ClientTest {
	private final class_310 client = new class_310();
	private final class_3218 world = client.server.world;
	/**
	 * Taken from a creative group built after the loader started, so its first entry is whatever
	 * the mod's group listener added; the first test checks that it is the launcher.
	 */
	private final class_1799 launcher = new class_1761(class_7706.field_40202).entries.get(0);
	/**
	 * Counts ticks since the shot or test start; fire, tickUntilTnt and the cooldown test all read
	 * it.
	 */
	private int ticks;

	@BeforeAll
	static void start() throws Exception {
		ModLoader.start(EnvType.CLIENT);
	}

	@Test
	void startRegistersEveryPart() {
		// The item, the entity type and the screen handler type all share this one id.
		class_2960 id = class_2960.method_60655(TunableTntLauncher.MOD_ID, "bridario");
		assertSame(TunableTntLauncher.TUNABLE_TNT_LAUNCHER_ITEM, class_7923.field_41178.entries.get(id));
		assertSame(TunableTntLauncher.TUNABLE_TNT_LAUNCHER_ENTITY_TYPE, class_7923.field_41177.entries.get(id));
		assertSame(TunableTntLauncherItem.LAUNCH_SOUND, class_7923.field_41172.entries.get(class_2960.method_60655(TunableTntLauncher.MOD_ID, "tnt_rocket_launch")));
		assertSame(TunableTntLauncherScreenHandler.SCREEN_HANDLER_TYPE, class_7923.field_41187.entries.get(id));
		// Both payload types must have client-to-server codecs, or send and the server receivers
		// would find no codec for them.
		assertTrue(PayloadTypeRegistry.playC2S().codecs.keySet().containsAll(List.of(FuseTimePayload.ID, OpenLauncherScreenPayload.ID)));
		assertTrue(launcher.method_31574(TunableTntLauncher.TUNABLE_TNT_LAUNCHER_ITEM));
		assertTrue(class_304.REGISTERED.stream().anyMatch(binding -> binding.code == GLFW.GLFW_KEY_Y));
		assertTrue(class_3929.PROVIDERS.containsKey(TunableTntLauncherScreenHandler.SCREEN_HANDLER_TYPE));
		TunableTntLauncherEntity projectile = new TunableTntLauncherEntity(world, 0, 0, 0);
		// The renderer factory is called with a null context, and the stack it renders for the
		// projectile must be class_1802.field_8626's item.
		assertTrue(EntityRendererRegistry.FACTORIES.get(TunableTntLauncher.TUNABLE_TNT_LAUNCHER_ENTITY_TYPE).create(null).render(projectile).method_31574(class_1802.field_8626));
	}

	// Fires the stack from the main hand of a player standing on a floor at y 63, facing +z.
	private class_1541 fire(class_1799 stack) {
		// The floor spans x -8 to 8 and z -8 to 40 at y 63, so a shot along +z comes down on it.
		world.place(-8, 63, -8, 8, 63, 40);
		client.moveTo(0.5, 64, 0.5);
		client.give(class_1268.field_5808, stack);
		// The first use must succeed and an immediate second one be refused, which shows the shot
		// put the launcher on cooldown.
		assertTrue(client.useItem(class_1268.field_5808));
		assertFalse(client.useItem(class_1268.field_5808));
		return tickUntilTnt();
	}

	private class_1541 tickUntilTnt() {
		// With pre-increment and ticks starting at 0, at most 39 ticks run, and ticks is not reset
		// between calls.
		while (++ticks < 40) {
			client.tick();
			for (class_1297 entity : world.entities) {
				if (entity instanceof class_1541 tnt) return tnt;
			}
		}
		// fail is generic and throws, so it fits here as a class_1541 return value.
		return fail("no TNT landed");
	}

	@Test
	void survivalShotLeavesLitTntWithTheLaunchersFuse() {
		TunableTntLauncherItem.setFuseTime(launcher, 30);
		class_1541 tnt = fire(launcher);

		assertEquals(30, tnt.fuse);
		assertSame(client.serverPlayer, tnt.igniter);
		// The TNT sits on top of the floor at y 63 and was carried past z 8 from a start at z 0.5.
		assertTrue(tnt.method_23318() >= 64 && tnt.method_23318() < 65 && tnt.method_23321() > 8);
		assertTrue(world.effects.stream().anyMatch(effect -> effect.kind() == TunableTntLauncherItem.LAUNCH_SOUND));
		assertEquals(1, launcher.damage);
		// This tops the count up to 19 ticks after the shot. Use is still refused then and
		// accepted after the 20th tick, so the cooldown is 20 ticks.
		for (; ticks < 19; ticks++) client.tick();
		assertFalse(client.useItem(class_1268.field_5808));
		client.tick();
		assertTrue(client.useItem(class_1268.field_5808));
	}

	@Test
	void creativeSpendsNoDurabilityAndTheClientOnlyCoolsDown() {
		// Sets the ability flag that this test treats as creative.
		client.serverPlayer.method_31549().field_7477 = true;
		fire(launcher);

		assertEquals(0, launcher.damage);
		// Only the server world spawns the projectile, while the client player still gets the
		// cooldown.
		assertTrue(client.world.entities.stream().noneMatch(TunableTntLauncherEntity.class::isInstance));
		assertTrue(client.field_1724.method_7357().isCoolingDown(launcher));
	}

	@Test
	void stackWithoutFuseTimeGetsTheDefaultWritten() {
		class_1799 plain = new class_1799(TunableTntLauncher.TUNABLE_TNT_LAUNCHER_ITEM);

		assertEquals(10, fire(plain).fuse);
		// The component is read with a fallback, so this holds only if the shot stored FuseTime on
		// the stack itself.
		assertTrue(plain.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461().method_10545("FuseTime"));
	}

	@Test
	void entityHitPutsTheTntAtTheEntityPassingSpectators() {
		class_1657 spectator = new class_1657(world);
		spectator.spectator = true;
		spectator.method_5814(0.5, 64, 4.5);
		class_1657 target = new class_1657(world);
		target.method_5814(0.5, 64, 8.5);
		world.method_8649(spectator);
		world.method_8649(target);

		double z = fire(launcher).method_23321();
		// The target's box has half-width 0.3 from the 0.6 width and spans z 8.2 to 8.8. A TNT
		// past 6 but below 8.5 was therefore placed where the projectile met the target, not at
		// the spectator at z 4.5.
		assertTrue(z > 6 && z < 8.5);
	}

	@Test
	void projectileWithoutLivingOwnerLeavesTntWithoutIgniter() {
		// The projectile is spawned with no owner set, 3 blocks above a single floor block, and
		// falls 1 block per tick.
		TunableTntLauncherEntity projectile = new TunableTntLauncherEntity(world, 0.5, 66, 0.5);
		projectile.method_18800(0, -1, 0);
		world.place(0, 63, 0, 0, 63, 0);
		world.method_8649(projectile);

		class_1541 tnt = tickUntilTnt();
		assertNull(tnt.igniter);
		assertEquals(10, tnt.fuse);
	}

	@Test
	void fuseIsSavedWithTheProjectileAndMissingGivesTen() {
		TunableTntLauncherEntity saved = TunableTntLauncher.TUNABLE_TNT_LAUNCHER_ENTITY_TYPE.create(world);
		saved.setFuseTime(40);
		class_2487 nbt = new class_2487();
		saved.save(nbt);
		TunableTntLauncherEntity loaded = TunableTntLauncher.TUNABLE_TNT_LAUNCHER_ENTITY_TYPE.create(world);
		loaded.load(nbt);
		assertEquals(40, loaded.getFuseTime());
		// Empty NBT gives 10 and overwrites the loaded 40, so a missing key resets the fuse
		// instead of keeping the old value.
		loaded.load(new class_2487());
		assertEquals(10, loaded.getFuseTime());
	}

	/**
	 * Returns null when no screen opened.
	 */
	private class_465<?> pressY() {
		class_304.press(GLFW.GLFW_KEY_Y);
		client.tick();
		return client.screen;
	}

	private void press(String label) {
		// Clicks every widget with this label, then ticks so the server handles what the button
		// sent.
		client.screen.children.stream().filter(widget -> widget.message.getString().equals(label)).forEach(button -> ((class_4185) button).press());
		client.tick();
	}

	/**
	 * Sends a raw fuse value past the buttons, to test the server's own checks.
	 */
	private void send(int fuseTime) {
		ClientPlayNetworking.send(new FuseTimePayload(fuseTime));
		client.tick();
	}

	@Test
	void yOpensTheScreenAndAButtonSetsTheNextShotsFuse() {
		client.give(class_1268.field_5808, launcher);
		class_465<?> screen = pressY();

		assertInstanceOf(TunableTntLauncherScreen.class, screen);
		// The initial 0.50s is the 10-tick default at 20 ticks a second, just as 2.00s shows 40.
		assertEquals(List.of("TNT Launcher Fuse", "Current fuse: 0.50s", "0.25s", "0.5s", "1.0s", "2.0s", "3.0s", "4.0s"),
		  screen.children.stream().map(widget -> widget.message.getString()).toList());
		press("2.0s");
		assertEquals("Current fuse: 2.00s", screen.children.get(1).message.getString());
		assertEquals(40, TunableTntLauncherItem.getFuseTime(launcher));
		client.useItem(class_1268.field_5808);
		// Entity 1 is taken as the new projectile, which must carry the stack's 40 ticks.
		assertEquals(40, ((TunableTntLauncherEntity) world.entities.get(1)).getFuseTime());
	}

	@Test
	void offHandOpensTooAndTheMainHandWins() {
		class_1799 offHand = launcher.copy();
		client.give(class_1268.field_5810, offHand);
		pressY();
		press("2.0s");
		// With launchers in both hands, Y edits the main hand's: 4.0s gives it 80 ticks, and the
		// off hand keeps its 40.
		client.give(class_1268.field_5808, launcher);
		pressY();
		press("4.0s");

		assertEquals(40, TunableTntLauncherItem.getFuseTime(offHand));
		assertEquals(80, TunableTntLauncherItem.getFuseTime(launcher));
	}

	@Test
	void withoutLauncherNothingOpens() {
		assertNull(pressY());
		// Even a direct open request opens nothing on the server without a launcher in hand.
		ClientPlayNetworking.send(new OpenLauncherScreenPayload());
		client.tick();
		assertNull(client.serverPlayer.field_7512);
		assertNull(client.screen);
	}

	@Test
	void valuesOutOfRangeOrWithoutOpenScreenAreIgnored() {
		client.give(class_1268.field_5808, launcher);
		pressY();
		// Both 0 and 250 must be refused while the screen is open.
		send(0);
		send(250);
		// Emptying the main hand closes the screen after a tick, so the later 40 is refused too
		// and the fuse stays 10.
		client.give(class_1268.field_5808, class_1799.field_8037);
		client.tick();
		assertNull(client.screen);
		send(40);

		assertEquals(10, TunableTntLauncherItem.getFuseTime(launcher));
	}
}
