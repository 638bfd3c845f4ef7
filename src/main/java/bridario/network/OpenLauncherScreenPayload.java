/*
 * Record with no fields, identified only by the open_screen id. method_56479 returns that shared
 * ID, and the codec below moves no bytes.
 */
package bridario.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record OpenLauncherScreenPayload() implements class_8710 {
    public static final class_8710.class_9154<OpenLauncherScreenPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("tunable-tnt-launcher-4nfvivkm", "open_screen")
    );

    // The payload carries no data: nothing is written, and reading yields a fresh instance
    public static final class_9139<class_9129, OpenLauncherScreenPayload> CODEC =
        class_9139.method_56438((value, buf) -> {}, buf -> new OpenLauncherScreenPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
