/*
 * Builds the main animation-toggle page: two seven-row columns of boolean toggles, a five-row
 * experimental block of paired toggles under an orange label, and a bottom row of Enable All, Done
 * and Disable All, with an Extras button under Done. Each toggle is seeded from its
 * ModConfigData.CLIENT entry, and its callback writes the new value straight back. The bulk
 * buttons set only the fourteen column entries and then replace this page with a fresh
 * ToggleScreen, so the new toggles are seeded from the values just written. The Extras button
 * passes this page as the parent, so leaving ExtrasScreen comes back here.
 */
package com.example.visualcontrol.client;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ToggleScreen extends Screen {
    /**
     * Carried into each rebuilt ToggleScreen by Enable All and Disable All, so Done and m_7379_
     * still reach the original caller rather than a discarded copy of this page.
     */
    private final Screen parent;

    public ToggleScreen(Screen parent) {
        super(Component.m_237113_("Animation Toggles"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // leftCol and rightCol are each 150 wide, with a 10-pixel gap around centerX; for example,
        // a centerX of 200 gives columns at 45 and 205.
        int centerX = this.f_96543_ / 2;
        int startY = 25;
        int spacing = 22;
        int leftCol = centerX - 155;
        int rightCol = centerX + 5;

        // Left column - Block animations
        int leftY = startY;
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.waterEnabled.get())
                .m_168936_(leftCol, leftY, 150, 20, 
                        Component.m_237113_("Water"), 
                        (button, value) -> ModConfigData.CLIENT.waterEnabled.set(value)));
        // Each left row advances by spacing, giving rows at 25, 47, 69, 91, 113, 135 and 157.
        // Redstone, the last, takes no advance after it because nothing below reads leftY again.
        leftY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.lavaEnabled.get())
                .m_168936_(leftCol, leftY, 150, 20, 
                        Component.m_237113_("Lava"), 
                        (button, value) -> ModConfigData.CLIENT.lavaEnabled.set(value)));
        leftY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.fireEnabled.get())
                .m_168936_(leftCol, leftY, 150, 20, 
                        Component.m_237113_("Fire"), 
                        (button, value) -> ModConfigData.CLIENT.fireEnabled.set(value)));
        leftY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.portalEnabled.get())
                .m_168936_(leftCol, leftY, 150, 20, 
                        Component.m_237113_("Portal"), 
                        (button, value) -> ModConfigData.CLIENT.portalEnabled.set(value)));
        leftY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.kelpEnabled.get())
                .m_168936_(leftCol, leftY, 150, 20, 
                        Component.m_237113_("Kelp/Seagrass"), 
                        (button, value) -> ModConfigData.CLIENT.kelpEnabled.set(value)));
        leftY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.campfireEnabled.get())
                .m_168936_(leftCol, leftY, 150, 20, 
                        Component.m_237113_("Campfire"), 
                        (button, value) -> ModConfigData.CLIENT.campfireEnabled.set(value)));
        leftY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.redstoneEnabled.get())
                .m_168936_(leftCol, leftY, 150, 20, 
                        Component.m_237113_("Redstone"), 
                        (button, value) -> ModConfigData.CLIENT.redstoneEnabled.set(value)));

        // Right column - Other terrain, items & XP
        int rightY = startY;
        // The right column restarts from startY, so its seven rows line up one-for-one with the
        // left column's.
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.terrainEnabled.get())
                .m_168936_(rightCol, rightY, 150, 20, 
                        Component.m_237113_("Other Terrain"), 
                        (button, value) -> ModConfigData.CLIENT.terrainEnabled.set(value)));
        rightY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.itemsEnabled.get())
                .m_168936_(rightCol, rightY, 150, 20, 
                        Component.m_237113_("Item Textures"), 
                        (button, value) -> ModConfigData.CLIENT.itemsEnabled.set(value)));
        rightY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.itemBobbingEnabled.get())
                .m_168936_(rightCol, rightY, 150, 20, 
                        Component.m_237113_("Dropped Item Bob"), 
                        (button, value) -> ModConfigData.CLIENT.itemBobbingEnabled.set(value)));
        rightY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.itemSpinningEnabled.get())
                .m_168936_(rightCol, rightY, 150, 20, 
                        Component.m_237113_("Dropped Item Spin"), 
                        (button, value) -> ModConfigData.CLIENT.itemSpinningEnabled.set(value)));
        rightY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.xpBobbingEnabled.get())
                .m_168936_(rightCol, rightY, 150, 20, 
                        Component.m_237113_("XP Orb Bob"), 
                        (button, value) -> ModConfigData.CLIENT.xpBobbingEnabled.set(value)));
        rightY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.xpSpinningEnabled.get())
                .m_168936_(rightCol, rightY, 150, 20, 
                        Component.m_237113_("XP Orb Spin"), 
                        (button, value) -> ModConfigData.CLIENT.xpSpinningEnabled.set(value)));
        rightY += spacing;

        // This is the seventh and last right row, at 157, level with Redstone. expY below is
        // computed from a fixed count of seven rows, not from leftY or rightY, so adding a row to
        // either column means raising that count and the 179 label constant in m_88315_ with it.
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.itemPickupEnabled.get())
                .m_168936_(rightCol, rightY, 150, 20, 
                        Component.m_237113_("Item Pickup Anim"), 
                        (button, value) -> ModConfigData.CLIENT.itemPickupEnabled.set(value)));

        // Experimental Animations Section
        int expY = startY + spacing * 7 + 10;

        // expY is 25 + 22 * 7 + 10 = 189: one step past the seventh row plus 10 pixels, which
        // leaves room for the orange label drawn at 179 in m_88315_. Experimental rows fall at
        // 189, 211, 233, 255 and 277, with two buttons each.
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.mobLimbsEnabled.get())
                .m_168936_(leftCol, expY, 150, 20, 
                        Component.m_237113_("Mob Limbs"), 
                        (button, value) -> ModConfigData.CLIENT.mobLimbsEnabled.set(value)));

        // Experimental toggles come in pairs: the left and right buttons of a row share one expY,
        // and expY only advances after the right one, so the rows fall at 189, 211, 233, 255 and
        // 277.
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.mobHeadEnabled.get())
                .m_168936_(rightCol, expY, 150, 20, 
                        Component.m_237113_("Mob Head Rotations"), 
                        (button, value) -> ModConfigData.CLIENT.mobHeadEnabled.set(value)));
        expY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.mobIdlingEnabled.get())
                .m_168936_(leftCol, expY, 150, 20, 
                        Component.m_237113_("Mob Idling/Wings"), 
                        (button, value) -> ModConfigData.CLIENT.mobIdlingEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.midairItemsEnabled.get())
                .m_168936_(rightCol, expY, 150, 20, 
                        Component.m_237113_("Falling Items"), 
                        (button, value) -> ModConfigData.CLIENT.midairItemsEnabled.set(value)));
        expY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.deathAnimEnabled.get())
                .m_168936_(leftCol, expY, 150, 20, 
                        Component.m_237113_("Death Animations"), 
                        (button, value) -> ModConfigData.CLIENT.deathAnimEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.handSwingEnabled.get())
                .m_168936_(rightCol, expY, 150, 20, 
                        Component.m_237113_("Hand Swinging"), 
                        (button, value) -> ModConfigData.CLIENT.handSwingEnabled.set(value)));
        expY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.playerLimbsEnabled.get())
                .m_168936_(leftCol, expY, 150, 20, 
                        Component.m_237113_("Player Limbs"), 
                        (button, value) -> ModConfigData.CLIENT.playerLimbsEnabled.set(value)));

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.playerCapeEnabled.get())
                .m_168936_(rightCol, expY, 150, 20, 
                        Component.m_237113_("Player Cape"), 
                        (button, value) -> ModConfigData.CLIENT.playerCapeEnabled.set(value)));
        expY += spacing;

        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.crouchAnimationEnabled.get())
                .m_168936_(leftCol, expY, 150, 20, 
                        Component.m_237113_("Crouch Animation"), 
                        (button, value) -> ModConfigData.CLIENT.crouchAnimationEnabled.set(value)));

        // The last experimental row stays at 277 with no advance, because buttonY below adds its
        // own spacing on top of this value.
        this.m_142416_(CycleButton.m_168916_(ModConfigData.CLIENT.handSwayEnabled.get())
                .m_168936_(rightCol, expY, 150, 20, 
                        Component.m_237113_("Hand Sway"), 
                        (button, value) -> ModConfigData.CLIENT.handSwayEnabled.set(value)));

        // Enable/Disable All (non-experimental toggles only)
        int buttonY = expY + spacing + 5;
        // buttonY is 277 + 22 + 5 = 304. Enable All spans centerX-155 to centerX-55, Done spans
        // centerX-50 to centerX+50, and Disable All spans centerX+55 to centerX+155, with 5 pixels
        // between them.
        this.m_142416_(Button.m_253074_(Component.m_237113_("Enable All"), button -> {
            // This list must match the fourteen toggles in the two columns one-for-one. A column
            // toggle added above but not here would be left alone by Enable All, and Disable All
            // keeps its own copy of the same list.
            ModConfigData.CLIENT.waterEnabled.set(true);
            ModConfigData.CLIENT.lavaEnabled.set(true);
            ModConfigData.CLIENT.fireEnabled.set(true);
            ModConfigData.CLIENT.portalEnabled.set(true);
            ModConfigData.CLIENT.kelpEnabled.set(true);
            ModConfigData.CLIENT.campfireEnabled.set(true);
            ModConfigData.CLIENT.redstoneEnabled.set(true);
            ModConfigData.CLIENT.terrainEnabled.set(true);
            ModConfigData.CLIENT.itemsEnabled.set(true);
            ModConfigData.CLIENT.itemBobbingEnabled.set(true);
            ModConfigData.CLIENT.itemSpinningEnabled.set(true);
            ModConfigData.CLIENT.xpBobbingEnabled.set(true);
            ModConfigData.CLIENT.xpSpinningEnabled.set(true);
            ModConfigData.CLIENT.itemPickupEnabled.set(true);
            // The page is replaced by a new ToggleScreen rather than updated in place, so each
            // toggle on the new page is seeded from the value just set. Passing parent, not this,
            // keeps Done pointing at the original caller, and repeated clicks never chain screens.
            this.f_96541_.m_91152_(new ToggleScreen(parent));
        }).m_252987_(leftCol, buttonY, 100, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), button -> this.f_96541_.m_91152_(parent))
                .m_252987_(centerX - 50, buttonY, 100, 20).m_253136_());

        // Extras sits one spacing below Done, at 304 + 22 = 326. It passes this page rather than
        // parent, so ExtrasScreen's Done and m_7379_ lead back here, not past this page.
        this.m_142416_(Button.m_253074_(Component.m_237113_("Extras..."), button -> this.f_96541_.m_91152_(new ExtrasScreen(this)))
                .m_252987_(centerX - 50, buttonY + spacing, 100, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Disable All"), button -> {
            ModConfigData.CLIENT.waterEnabled.set(false);
            ModConfigData.CLIENT.lavaEnabled.set(false);
            ModConfigData.CLIENT.fireEnabled.set(false);
            ModConfigData.CLIENT.portalEnabled.set(false);
            ModConfigData.CLIENT.kelpEnabled.set(false);
            ModConfigData.CLIENT.campfireEnabled.set(false);
            ModConfigData.CLIENT.redstoneEnabled.set(false);
            ModConfigData.CLIENT.terrainEnabled.set(false);
            ModConfigData.CLIENT.itemsEnabled.set(false);
            ModConfigData.CLIENT.itemBobbingEnabled.set(false);
            ModConfigData.CLIENT.itemSpinningEnabled.set(false);
            ModConfigData.CLIENT.xpBobbingEnabled.set(false);
            ModConfigData.CLIENT.xpSpinningEnabled.set(false);
            ModConfigData.CLIENT.itemPickupEnabled.set(false);
            // Mirrors Enable All: it sets the same fourteen entries to false, then does the same
            // rebuild with parent carried over.
            this.f_96541_.m_91152_(new ToggleScreen(parent));
        }).m_252987_(centerX + 55, buttonY, 100, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        // The title is drawn at y 10, above the first toggle row at 25.
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 10, 0xFFFFFF);
        
        // Draw experimental section label (orange)
        int expY = 179;
        // The label's y is a literal that must stay 10 pixels above the first experimental row
        // (189) set in m_7856_. Nothing links the two, so changing startY or spacing moves the
        // buttons but leaves this text where it is.
        guiGraphics.m_280137_(this.f_96547_, "--- Experimental / Extreme ---", this.f_96543_ / 2, expY, 0xFFAA00);
        
        // super is called last, so anything it draws lands over the background and both labels.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void m_7379_() {
        // Goes to parent directly, the same target as Done, so no rebuilt copy of this page is
        // left behind.
        this.f_96541_.m_91152_(parent);
    }
}
