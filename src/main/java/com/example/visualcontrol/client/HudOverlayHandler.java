/*
 * Supplies one overlay lambda that, unless the f_92063_ check bails out, stacks up to two text
 * lines in the top-left corner: a frames-per-second count, then whole-block coordinates. Each line
 * is gated by its own config flag, and a running y keeps them from overlapping.
 */
package com.example.visualcontrol.client;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class HudOverlayHandler {

    public static final IGuiOverlay HUD_OVERLAY = (gui, guiGraphics, partialTick, width, height) -> {
        Minecraft mc = Minecraft.m_91087_();
        
        // Don't render if F1 is pressed
        if (mc.f_91066_.f_92063_) return;

        // y grows by 10 only when the FPS line is drawn, so coordinates land at 5 on their own or
        // at 15 below the FPS line.
        int y = 5;

        if (ModConfigData.CLIENT.fpsDisplayEnabled.get()) {
            String fps = mc.m_260875_() + " FPS";
            guiGraphics.m_280488_(mc.f_91062_, fps, 5, y, 0xFFFFFF);
            y += 10;
        }

        // The null check skips the coordinate line while f_91074_ is absent, even with the flag
        // on.
        if (ModConfigData.CLIENT.coordsDisplayEnabled.get() && mc.f_91074_ != null) {
            String coords = String.format("X: %d Y: %d Z: %d",
                    mc.f_91074_.m_146903_(),
                    mc.f_91074_.m_146904_(),
                    mc.f_91074_.m_146907_());
            guiGraphics.m_280488_(mc.f_91062_, coords, 5, y, 0xFFFFFF);
        }
    };
}
