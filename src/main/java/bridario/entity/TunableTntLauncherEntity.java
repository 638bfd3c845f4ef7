/*
 * A projectile that moves under its own per-tick gravity, leaves a flame trail, and on hitting a
 * block or an entity replaces itself with a TNT entity using its fuseTime. Movement, hit detection
 * and TNT spawning run only when the world's field_9236 flag is false. fuseTime comes from the
 * creator through setFuseTime, is not tracked for syncing, and is saved and loaded with the
 * entity's NBT under "FuseTime".
 */
package bridario.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import bridario.TunableTntLauncher;
import bridario.item.TunableTntLauncherItem;

public class TunableTntLauncherEntity extends class_1676 implements class_3856 {
	private static final String FUSE_TIME_KEY = "FuseTime";
	/**
	 * There is no range check here; whatever int is set is passed straight to the spawned TNT.
	 */
	private int fuseTime = TunableTntLauncherItem.DEFAULT_FUSE_TIME; // Default 10 ticks

	// Item shown when rendering the projectile
	@Override
	public class_1799 method_7495() {
		return new class_1799(class_1802.field_8626);
	}

	public TunableTntLauncherEntity(class_1299<? extends TunableTntLauncherEntity> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * The start is the owner's x and z, with y set to the owner's method_23320 value minus 0.1. No
	 * velocity is set here, so the caller must give it one or it only falls.
	 */
	public TunableTntLauncherEntity(class_1937 world, class_1309 owner) {
		super(TunableTntLauncher.TUNABLE_TNT_LAUNCHER_ENTITY_TYPE, world);
		this.method_7432(owner);
		this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
	}

	public TunableTntLauncherEntity(class_1937 world, double x, double y, double z) {
		super(TunableTntLauncher.TUNABLE_TNT_LAUNCHER_ENTITY_TYPE, world);
		this.method_5814(x, y, z);
	}

	public void setFuseTime(int ticks) {
		this.fuseTime = ticks;
	}

	public int getFuseTime() {
		return this.fuseTime;
	}

	/**
	 * Nothing is added to the builder, so fuseTime lives only as a plain field on this side.
	 */
	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	@Override
	public void method_5773() {
		super.method_5773();

		// Collision is tested before moving, so a hit found this tick is handled at the current
		// position.
		if (!this.method_37908().field_9236) {
			class_239 hitResult = class_1675.method_49997(this, this::method_26958);
			// A miss (field_1333) is skipped. Any block or entity hit goes to method_7488, which
			// reaches spawnTnt through the two overrides below.
			if (hitResult.method_17783() != class_239.class_240.field_1333) {
				this.method_7488(hitResult);
			}
			// Simple gravity and movement
			class_243 velocity = this.method_18798();
			// This is gravity of 0.05 per tick, and the move below uses the old velocity. For
			// example, a y velocity of 0.5 moves the projectile up 0.5 this tick and becomes 0.45
			// for the next tick.
			this.method_18800(velocity.field_1352, velocity.field_1351 - 0.05, velocity.field_1350);

			// Update position
			this.method_5814(
			  this.method_23317() + velocity.field_1352,
			  this.method_23318() + velocity.field_1351,
			  this.method_23321() + velocity.field_1350
			);
		}

		// Particle trail
		if (!this.method_37908().field_9236 && this.field_6012 % 2 == 0) {
			// Spawn flame particles as a trail effect
			if (this.method_37908() instanceof class_3218 serverWorld) {
				// This runs on even values of field_6012 only, so one flame particle with zero
				// spread appears every second tick.
				serverWorld.method_65096(
				  class_2398.field_11251,
				  this.method_23317(), this.method_23318(), this.method_23321(),
				  1, 0.0, 0.0, 0.0, 0.0
				);
			}
		}
	}

	@Override
	protected void method_24920(class_3965 blockHitResult) {
		super.method_24920(blockHitResult);
		spawnTnt();
	}

	@Override
	protected void method_7454(class_3966 entityHitResult) {
		super.method_7454(entityHitResult);
		spawnTnt();
	}

	private void spawnTnt() {
		class_1937 world = this.method_37908();
		if (!world.field_9236) {
			// Spawn TNT entity with custom fuse time
			// A living owner is credited as the igniter; otherwise a plain TNT entity is placed
			class_1297 ownerEntity = this.method_24921();
			class_1541 tnt;
			// A living owner is passed to the TNT constructor along with the projectile's
			// position.
			if (ownerEntity instanceof class_1309 livingOwner) {
				tnt = new class_1541(world, this.method_23317(), this.method_23318(), this.method_23321(), livingOwner);
			} else {
				tnt = new class_1541(class_1299.field_6063, world);
				tnt.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
			}
			// The fuse is set after construction, so it replaces whatever fuse the constructor
			// gave.
			tnt.method_6967(this.fuseTime);

			world.method_8649(tnt);

			// Spawn particles at impact
			if (world instanceof class_3218 serverWorld) {
				serverWorld.method_65096(
				  class_2398.field_11236,
				  this.method_23317(), this.method_23318(), this.method_23321(),
				  8, 0.2, 0.2, 0.2, 0.0
				);
			}

			// Remove the projectile
			this.method_31472();
		}
	}

	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10569(FUSE_TIME_KEY, this.fuseTime);
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// If the key is absent, the fuse falls back to the item's default instead of failing.
		this.fuseTime = nbt.method_10550(FUSE_TIME_KEY).orElse(TunableTntLauncherItem.DEFAULT_FUSE_TIME);
	}

	@Override
	protected boolean method_26958(class_1297 entity) {
		// Spectators are never hit, even when the parent check allows them.
		return super.method_26958(entity) && !entity.method_7325();
	}
}
