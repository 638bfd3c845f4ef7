/*
 * Record carrying one int fuse time in ticks, identified by the fuse_time id. Its codec writes and
 * reads just that int through class_9135.field_48550, and the screen sends one on each button
 * click.
 */
package bridario.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record FuseTimePayload(int fuseTime) implements class_8710 {
    public static final class_8710.class_9154<FuseTimePayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("tunable-tnt-launcher-4nfvivkm", "fuse_time")
    );
    
    public static final class_9139<class_9129, FuseTimePayload> CODEC = 
        class_9139.method_56434(class_9135.field_48550, FuseTimePayload::fuseTime, FuseTimePayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
