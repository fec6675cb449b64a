/*
 * Builds a settings page of two-column toggle buttons, each seeded from a boolean entry in
 * ModConfigData.CLIENT, whose callback writes the new value straight back to that same entry, so
 * the config changes on each click rather than when the page closes. The Done button and the
 * m_7379_ override both pass the stored parent to the same call on f_96541_, so both ways out lead
 * to the same place. The render override runs m_280273_ and draws the title before delegating to
 * super, so whatever super draws lands on top of them.
 */
package com.example.visualcontrol.client;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ExtrasScreen extends Screen {
    /**
     * The same parent instance is handed back on exit, which is why ToggleScreen's Extras button
     * passes itself here: closing this page then lands on that exact page.
     */
    private final Screen parent;

    public ExtrasScreen(Screen parent) {
        super(Component.m_237113_("Extras"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // Columns sit at centerX - 155 and centerX + 5, each 150 wide, leaving a 10-pixel gap
        // centred on the screen. Row n (counting from 0) sits at 40 + 24n, so the fifth row,
        // Coords Display, is at 40 + 24 * 4 = 136.
        int centerX = this.f_96543_ / 2;
        int startY = 40;
        int spacing = 24;

        // Row 1: Fog & Glint
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.fogEnabled.get())
                .m_168936_(centerX - 155, startY, 150, 20, 
                        Component.m_237113_("Fog"), 
                        (button, value) -> ModConfigData.CLIENT.fogEnabled.set(value)));
        // Each toggle reads its entry once, here, when it is built, and its callback writes back
        // to the same entry that seeded it; pairing a getter with a different setter would make
        // the button show one setting and change another.
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.enchantmentGlintEnabled.get())
                .m_168936_(centerX + 5, startY, 150, 20, 
                        Component.m_237113_("Enchantment Glint"), 
                        (button, value) -> ModConfigData.CLIENT.enchantmentGlintEnabled.set(value)));

        // Row 2: Beacon & Weather
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.beaconBeamsEnabled.get())
                .m_168936_(centerX - 155, startY + spacing, 150, 20, 
                        Component.m_237113_("Beacon Beams"), 
                        (button, value) -> ModConfigData.CLIENT.beaconBeamsEnabled.set(value)));
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.weatherEnabled.get())
                .m_168936_(centerX + 5, startY + spacing, 150, 20, 
                        Component.m_237113_("Weather Effects"), 
                        (button, value) -> ModConfigData.CLIENT.weatherEnabled.set(value)));

        // Row 3: Stars & Sun/Moon
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.starsEnabled.get())
                .m_168936_(centerX - 155, startY + spacing * 2, 150, 20, 
                        Component.m_237113_("Stars"), 
                        (button, value) -> ModConfigData.CLIENT.starsEnabled.set(value)));
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.sunMoonEnabled.get())
                .m_168936_(centerX + 5, startY + spacing * 2, 150, 20, 
                        Component.m_237113_("Sun & Moon"), 
                        (button, value) -> ModConfigData.CLIENT.sunMoonEnabled.set(value)));

        // Row 4: Fullbright & FPS
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.fullbrightEnabled.get())
                .m_168936_(centerX - 155, startY + spacing * 3, 150, 20, 
                        Component.m_237113_("Fullbright"), 
                        (button, value) -> ModConfigData.CLIENT.fullbrightEnabled.set(value)));
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.fpsDisplayEnabled.get())
                .m_168936_(centerX + 5, startY + spacing * 3, 150, 20, 
                        Component.m_237113_("FPS Display"), 
                        (button, value) -> ModConfigData.CLIENT.fpsDisplayEnabled.set(value)));

        // Row 5: Coords
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.coordsDisplayEnabled.get())
                .m_168936_(centerX - 155, startY + spacing * 4, 150, 20, 
                        Component.m_237113_("Coords Display"), 
                        (button, value) -> ModConfigData.CLIENT.coordsDisplayEnabled.set(value)));

        // Done button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), button -> this.f_96541_.m_91152_(parent))
                .m_252987_(centerX - 50, this.f_96544_ - 30, 100, 20)
                .m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        // The title is drawn at y 15, above the first row at 40, in 0xFFFFFF (white).
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 15, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void m_7379_() {
        // Same target as the Done button, so either way out goes back to the stored parent.
        this.f_96541_.m_91152_(parent);
    }
}
