/*
 * Runs the mod end to end inside the stub client. Each test gets a new temporary game directory
 * and a freshly started Minecraft, and checks the TOML file that loading writes there. Screens are
 * driven by reading the "x,y text" lines that GuiGraphics.drawn records and clicking at those
 * coordinates, and the HUD is read the same way. A further Main.start inside a test reloads the
 * file the earlier start wrote, which is how persistence is checked.
 */
package com.example.visualcontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.example.visualcontrol.client.ExtrasScreen;
import com.example.visualcontrol.client.ToggleScreen;
import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

/** Starts the mod in a new game directory through the stand-in client, as the README's start does. */
class VisualControlTest {
    @TempDir
    Path gameDir;
    Minecraft minecraft;

    @BeforeEach
    void start() throws Exception {
        // Main.start makes a new loading context and Minecraft the active ones, so
        // ModLoadingContext.get in the helpers refers to this test's start.
        minecraft = Main.start(gameDir, VisualControlMod.class.getName());
    }

    private String configFile() throws IOException {
        return Files.readString(gameDir.resolve("config/visualcontrol-client.toml"));
    }

    private Screen openToggles(Screen parent) {
        // Uses the factory the mod registered, as the mod list would; m_91152_ then runs init so
        // the widgets exist before the page is read.
        minecraft.m_91152_(ModLoadingContext.get().getExtension(ConfigScreenHandler.ConfigScreenFactory.class)
                .screenFunction().apply(minecraft, parent));
        return minecraft.screen;
    }

    /** The text the open screen draws, as "x,y text". */
    private List<String> page() {
        GuiGraphics graphics = new GuiGraphics(null);
        minecraft.screen.m_88315_(graphics, 0, 0, 0);
        return graphics.drawn;
    }

    private long count(String suffix) {
        return page().stream().filter(line -> line.endsWith(suffix)).count();
    }

    private void click(String label) {
        // The leading space keeps a label from matching the tail of a longer one; if a label is
        // drawn twice, the first match wins.
        String line = page().stream().filter(drawn -> drawn.endsWith(" " + label)).findFirst().orElseThrow();
        String[] at = line.substring(0, line.indexOf(' ')).split(",");
        // The text is centred in its widget, so one pixel past its top-left corner is inside the
        // widget. For example, "Done" (24 px) on a 200 by 20 button at 10,20 is drawn at 98,26 and
        // clicked at 99,27.
        minecraft.screen.mouseClicked(Integer.parseInt(at[0]) + 1, Integer.parseInt(at[1]) + 1);
    }

    private List<String> hud() {
        GuiGraphics graphics = new GuiGraphics(null);
        minecraft.gui.render(graphics, 0, minecraft.guiWidth, minecraft.guiHeight);
        return graphics.drawn;
    }

    @Test
    void configIsWrittenSavedAtOnceAndReadAtTheNextStart() throws Exception {
        // [^\\[]* stops at the next '[', so the key must sit under the named section header,
        // before any later bracket.
        assertTrue(configFile().matches("(?s).*\\[texture_animations][^\\[]*waterEnabled = true.*"), configFile());
        assertTrue(configFile().matches("(?s).*\\[extras][^\\[]*fpsDisplayEnabled = false.*"), configFile());
        ModConfigData.CLIENT.waterEnabled.set(false);
        assertTrue(configFile().contains("waterEnabled = false"));
        Main.start(gameDir, VisualControlMod.class.getName());
        assertFalse(ModConfigData.CLIENT.waterEnabled.get());
    }

    @Test
    void particleListWithANonStringEntryGetsItsDefault() throws Exception {
        Path file = gameDir.resolve("config/visualcontrol-client.toml");
        // One non-string element fails the list check, and the stub resets the whole list to its
        // empty default; a list of strings only is kept.
        Files.writeString(file, configFile().replace("disabledParticles = []", "disabledParticles = [\"minecraft:smoke\", 3]"));
        Main.start(gameDir, VisualControlMod.class.getName());
        assertEquals(List.of(), ModConfigData.CLIENT.disabledParticles.get());
        Files.writeString(file, configFile().replace("disabledParticles = []", "disabledParticles = [\"minecraft:smoke\"]"));
        Main.start(gameDir, VisualControlMod.class.getName());
        assertEquals(List.of("minecraft:smoke"), ModConfigData.CLIENT.disabledParticles.get());
    }

    @Test
    void escapeInTheGameOpensTheTogglesWhoseButtonsSave() throws IOException {
        // With no screen open, Escape goes to the stub's config-screen shortcut with a null
        // parent, so the second Escape leaves no screen.
        Main.key(minecraft, KeyEvent.VK_ESCAPE, true);
        assertInstanceOf(ToggleScreen.class, minecraft.screen);
        click("Water: ON");
        assertFalse(ModConfigData.CLIENT.waterEnabled.get());
        assertTrue(configFile().contains("waterEnabled = false"));
        Main.key(minecraft, KeyEvent.VK_ESCAPE, true);
        assertNull(minecraft.screen);
    }

    @Test
    void bulkButtonsSetOnlyTheFourteenUpperTogglesAndRebuildThePage() {
        openToggles(null);
        click("Disable All");
        assertFalse(ModConfigData.CLIENT.itemPickupEnabled.get());
        assertEquals(1, count(" Water: OFF"));
        // There are 24 cycle buttons: after Disable All, 14 read OFF and 10 ON. A CycleButton
        // changes its own label only when pressed, so the new text shows the page was rebuilt.
        assertEquals(14, count(": OFF"));
        assertEquals(10, count(": ON"));
        click("Mob Limbs: ON");
        click("Enable All");
        assertTrue(ModConfigData.CLIENT.waterEnabled.get());
        // Mob Limbs is one of the 10 lower toggles: turned off by hand, it stays off through
        // Enable All, leaving 23 ON.
        assertEquals(23, count(": ON"));
        assertEquals(1, count(" Mob Limbs: OFF"));
    }

    @Test
    void doneEscapeAndExtrasLeadBackToWhereThePageWasOpened() {
        Screen parent = new Screen(Component.m_237113_("Mods")) { };
        openToggles(parent);
        click("Done");
        assertSame(parent, minecraft.screen);
        openToggles(parent);
        Main.key(minecraft, KeyEvent.VK_ESCAPE, true);
        assertSame(parent, minecraft.screen);

        Screen toggles = openToggles(parent);
        click("Extras...");
        assertInstanceOf(ExtrasScreen.class, minecraft.screen);
        click("Fog: ON");
        assertFalse(ModConfigData.CLIENT.fogEnabled.get());
        click("Done");
        // assertSame shows that Done returns to the same toggle page instance, not a new one.
        assertSame(toggles, minecraft.screen);
        click("Extras...");
        Main.key(minecraft, KeyEvent.VK_ESCAPE, true);
        assertSame(toggles, minecraft.screen);
    }

    @Test
    void hudDrawsFpsAndCoordinatesUnlessHidden() {
        ModConfigData.CLIENT.fpsDisplayEnabled.set(true);
        ModConfigData.CLIENT.coordsDisplayEnabled.set(true);
        for (int i = 0; i < 10; i++) {
            // 3 presses of Right give x = 3 and 7 of Up give z = -7, while y stays at the player's
            // 64.
            Main.key(minecraft, i < 3 ? KeyEvent.VK_RIGHT : KeyEvent.VK_UP, true);
        }
        // FPS reads 0 because only the Swing view calls frame(), never the tests; the lines are 10
        // pixels apart.
        assertEquals(List.of("5,5 0 FPS", "5,15 X: 3 Y: 64 Z: -7"), hud());
        ModConfigData.CLIENT.fpsDisplayEnabled.set(false);
        assertEquals(List.of("5,5 X: 3 Y: 64 Z: -7"), hud());
        Main.key(minecraft, KeyEvent.VK_F1, true);
        assertEquals(List.of(), hud());
        Main.key(minecraft, KeyEvent.VK_F1, true);
        ModConfigData.CLIENT.fpsDisplayEnabled.set(true);
        minecraft.f_91074_ = null;
        assertEquals(List.of("5,5 0 FPS"), hud());
    }

    @Test
    void crouchSnapsWithTheAnimationOffAndEasesWithItOn() {
        // The first tick makes the camera follow the player, starting at the standing height of
        // 1.62.
        minecraft.tick();
        ModConfigData.CLIENT.crouchAnimationEnabled.set(false);
        Main.key(minecraft, KeyEvent.VK_SHIFT, true);
        minecraft.tick();
        assertEquals(1.27F, minecraft.camera.eyeHeight(), 1e-6);
        Main.key(minecraft, KeyEvent.VK_SHIFT, false);
        minecraft.tick();
        assertEquals(1.62F, minecraft.camera.eyeHeight(), 1e-6);
        ModConfigData.CLIENT.crouchAnimationEnabled.set(true);
        Main.key(minecraft, KeyEvent.VK_SHIFT, true);
        minecraft.tick();
        // With the animation on, one tick goes only half way: 1.62 + (1.27 - 1.62) × 0.5 = 1.445.
        // With it off, the value reached 1.27 in one tick.
        assertEquals(1.445F, minecraft.camera.eyeHeight(), 1e-6);
    }
}
