/*
 * Screen handler for a launcher stack, with no slots. It mirrors the stack's fuse time in an int
 * field. The two-argument constructor, which the registered type uses, passes
 * class_1799.field_8037. In that case fuseTime starts at DEFAULT_FUSE_TIME and setFuseTime changes
 * only the field, whereas with a non-empty stack every set is also written to the stack.
 */
package bridario.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

import bridario.item.TunableTntLauncherItem;

public class TunableTntLauncherScreenHandler extends class_1703 {
    public static final class_3917<TunableTntLauncherScreenHandler> SCREEN_HANDLER_TYPE = 
        class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655("tunable-tnt-launcher-4nfvivkm", "bridario"),
            new class_3917<>(TunableTntLauncherScreenHandler::new, null)
        );

    private final class_1799 launcherStack;
    private int fuseTime;

    public TunableTntLauncherScreenHandler(int syncId, class_1661 playerInventory) {
        // Any stack-backed state comes only from the three-argument form.
        this(syncId, playerInventory, class_1799.field_8037);
    }

    public TunableTntLauncherScreenHandler(int syncId, class_1661 playerInventory, class_1799 launcherStack) {
        super(SCREEN_HANDLER_TYPE, syncId);
        this.launcherStack = launcherStack;
        if (!launcherStack.method_7960()) {
            this.fuseTime = TunableTntLauncherItem.getFuseTime(launcherStack);
        } else {
            this.fuseTime = TunableTntLauncherItem.DEFAULT_FUSE_TIME;
        }
    }

    public int getFuseTime() {
        return fuseTime;
    }

    public void setFuseTime(int fuseTime) {
        this.fuseTime = fuseTime;
        if (!launcherStack.method_7960()) {
            TunableTntLauncherItem.setFuseTime(launcherStack, fuseTime);
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Uses reference equality, so it holds only while the very instance passed in is in the
        // player's method_6047 or method_6079 slot.
        return !launcherStack.method_7960() && 
               (player.method_6047() == launcherStack || 
                player.method_6079() == launcherStack);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // Always returns field_8037, so a shift-click moves nothing.
        return class_1799.field_8037;
    }
}
