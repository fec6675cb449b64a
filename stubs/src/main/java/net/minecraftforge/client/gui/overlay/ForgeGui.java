// Stand-in for Forge's ForgeGui (stubs/): the HUD, which draws the registered overlays in order.
package net.minecraftforge.client.gui.overlay;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;

public class ForgeGui {
    public final List<IGuiOverlay> overlays = new ArrayList<>();

    public void render(GuiGraphics guiGraphics, float partialTick, int width, int height) {
        for (IGuiOverlay overlay : overlays) {
            overlay.render(this, guiGraphics, partialTick, width, height);
        }
    }
}
