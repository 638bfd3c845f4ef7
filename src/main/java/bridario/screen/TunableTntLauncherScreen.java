/*
 * Client screen that offers a 3 by 2 grid of fuse buttons, one per FUSE_OPTIONS entry. A click
 * sets the fuse on the TunableTntLauncherScreenHandler, which also writes the stack when it is not
 * empty. It then sends a FuseTimePayload with the chosen ticks and refreshes the current-value
 * label from the handler. The layout is centered on the panel size set in the constructor, and the
 * background is two filled rectangles.
 */
package bridario.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_7842;

import bridario.network.FuseTimePayload;

@Environment(EnvType.CLIENT)
public class TunableTntLauncherScreen extends class_465<TunableTntLauncherScreenHandler> {
    /**
     * Paired by index with FUSE_LABELS, so both arrays must keep the same length and order; each
     * label is ticks / 20, e.g. 40 is 2.0s.
     */
    private static final int[] FUSE_OPTIONS = {5, 10, 20, 40, 60, 80}; // Fuse times in ticks
    private static final String[] FUSE_LABELS = {"0.25s", "0.5s", "1.0s", "2.0s", "3.0s", "4.0s"};
    private class_7842 currentFuseLabel;

    public TunableTntLauncherScreen(TunableTntLauncherScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // field_2792 pairs with field_22789 for the x offset and field_2779 with field_22790 for
        // the y offset in the centering below.
        this.field_2779 = 166;
        this.field_2792 = 176;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        
        // Centers the panel; for example, a field_22789 of 400 gives x = (400 - 176) / 2 = 112.
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;
        
        // Add title
        method_37063(new class_7842(x + 8, y + 6, field_2792 - 16, 20, 
            class_2561.method_43471("screen.tunable-tnt-launcher-4nfvivkm.fuse_config"), field_22793));
            
        // Add current value display
        currentFuseLabel = method_37063(new class_7842(x + 8, y + 30, field_2792 - 16, 20, 
            getCurrentFuseText(), field_22793));

        // Add fuse time option buttons, three per row
        int buttonY = y + 55;
        for (int i = 0; i < FUSE_OPTIONS.length; i++) {
            final int fuseTime = FUSE_OPTIONS[i];
            final String label = FUSE_LABELS[i];
            
            // Indexes 0 to 2 fill row 0 and 3 to 5 fill row 1; for example i = 4 gives col 1, so
            // the button sits at x + 62, y + 80, and the 54 step leaves a 4 px gap between 50-wide
            // buttons.
            int row = i / 3;
            int col = i % 3;
            int buttonX = x + 8 + col * 54;
            int currentButtonY = buttonY + row * 25;
            
            method_37063(class_4185.method_46430(class_2561.method_43470(label), button -> {
                // The handler is updated before updateFuseLabel, because the label text is read
                // back from the handler.
                field_2797.setFuseTime(fuseTime);
                // Notify server of the change
                ClientPlayNetworking.send(new FuseTimePayload(fuseTime));
                updateFuseLabel();
            })
            .method_46434(buttonX, currentButtonY, 50, 20)
            .method_46431());
        }
    }

    private void updateFuseLabel() {
        // The label only exists after method_25426 has run.
        if (currentFuseLabel != null) {
            currentFuseLabel.method_25355(getCurrentFuseText());
        }
    }

    private class_2561 getCurrentFuseText() {
        int fuseTime = field_2797.getFuseTime();
        // For example 10 ticks gives 0.5, shown as "0.50".
        double seconds = fuseTime / 20.0;
        return class_2561.method_43469("screen.tunable-tnt-launcher-4nfvivkm.current_fuse", 
            String.format("%.2f", seconds));
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Draw background
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;
        
        // Draw outer frame
        context.method_25294(x, y, x + field_2792, y + field_2779, 0xFFC6C6C6);
        // Draw inner panel, leaving a 1px border
        context.method_25294(x + 1, y + 1, x + field_2792 - 1, y + field_2779 - 1, 0xFF8B8B8B);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Runs after super so it draws on top of the screen.
        method_2380(context, mouseX, mouseY);
    }
}
