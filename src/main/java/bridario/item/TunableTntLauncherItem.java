/*
 * Item that launches a TunableTntLauncherEntity on use and keeps a per-stack fuse time under
 * FUSE_TIME_KEY, in the nbt compound of the stack's class_9334.field_49628 component. getFuseTime
 * and setFuseTime wrap that key, and method_7854, method_7836 and the screen handler all go
 * through them. The screen handler factory captures the stack itself, so a fuse chosen in the
 * screen is written to that same stack and is read on the next launch.
 */
package bridario.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3908;
import net.minecraft.class_747;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import bridario.entity.TunableTntLauncherEntity;
import bridario.screen.TunableTntLauncherScreenHandler;

public class TunableTntLauncherItem extends class_1792 {
    // 定义常量键，用于存储引信时间
    private static final String FUSE_TIME_KEY = "FuseTime";
    // 默认引信时间（10 tick = 0.5秒）
    public static final int DEFAULT_FUSE_TIME = 10;

    // 注册发射声音事件
    public static final class_3414 LAUNCH_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655("tunable-tnt-launcher-4nfvivkm", "tnt_rocket_launch"),
            class_3414.method_47908(class_2960.method_60655("tunable-tnt-launcher-4nfvivkm", "tnt_rocket_launch"))
    );

    public TunableTntLauncherItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // 启用物品的发光效果
        return true;
    }

    @Override
    // 获取物品的默认堆栈，设置默认引信时间
    public class_1799 method_7854() {
        class_1799 stack = new class_1799(this);
        setFuseTime(stack, DEFAULT_FUSE_TIME);
        return stack;
    }


    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();

        // A stack without the key gets DEFAULT_FUSE_TIME written. getFuseTime would fall back to
        // the same value anyway, so this only makes the key present.
        if (!nbt.method_10545(FUSE_TIME_KEY)) {
            setFuseTime(stack, DEFAULT_FUSE_TIME);
        }

        // Spawning, sound and damage run only when world.field_9236 is false, while the cooldown
        // below is applied in both cases.
        if (!world.field_9236) {
            TunableTntLauncherEntity tntEntity = new TunableTntLauncherEntity(world, player);
            // The fuse is read from the stack when the shot is fired, so a value picked in the
            // screen applies to the next shot.
            tntEntity.setFuseTime(TunableTntLauncherItem.getFuseTime(stack));
            tntEntity.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 2.0F, 1.0F);
            world.method_8649(tntEntity);
            // 播放发射声音
            world.method_43128(
                    null,
                    player.method_23317(), player.method_23318(), player.method_23321(),
                    LAUNCH_SOUND,
                    class_3419.field_15248,
                    1.0F, 1.0F
            );
            // Skipped when method_31549().field_7477 is set; otherwise 1 is applied through
            // method_7970, with field_5808 mapped to field_6173 and any other hand to field_6171.
            if (!player.method_31549().field_7477) {
                stack.method_7970(1, player, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            }
        }

        // 设置物品冷却
        player.method_7357().method_62835(stack, 20);
        // Every path returns field_5812, even when the launch branch was skipped.
        return class_1269.field_5812;
    }



    // 获取物品的引信时间
    public static int getFuseTime(class_1799 stack) {
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        // Returns the stored int unchecked when the key exists, otherwise DEFAULT_FUSE_TIME.
        return nbt.method_10550(FUSE_TIME_KEY).orElse(DEFAULT_FUSE_TIME);
    }

    // 设置物品的引信时间
    public static void setFuseTime(class_1799 stack, int fuseTime) {
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        nbt.method_10569(FUSE_TIME_KEY, fuseTime);
        // Only FUSE_TIME_KEY changes; the other keys read from the stack are set back unchanged
        // with the compound as the field_49628 component.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    // 创建屏幕处理器工厂
    public static class_3908 createScreenHandlerFactory(class_1799 stack) {
        // The lambda captures this exact stack instance, so the handler's fuse writes and its
        // identity check in method_7597 both target the stack held in hand.
        return new class_747(
            (syncId, playerInventory, player) -> new TunableTntLauncherScreenHandler(syncId, playerInventory, stack),
            class_2561.method_43471("screen.tunable-tnt-launcher-4nfvivkm.fuse_config")
        );
    }
}
