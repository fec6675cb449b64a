// Stand-in for Minecraft's client (stubs/): the instance the mod reads, with the options, font,
// player, open screen, HUD overlays and camera of one plain window; no world.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class Minecraft {
    private static Minecraft instance;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public LocalPlayer f_91074_ = new LocalPlayer();
    public final ForgeGui gui = new ForgeGui();
    public final Camera camera = new Camera();
    public final int guiWidth = 480, guiHeight = 360;
    public Screen screen;
    private int frames, fps;
    private long second;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, guiWidth, guiHeight);
        }
    }

    public int m_260875_() {
        return fps;
    }

    /** Counts a drawn frame; m_260875_ gives the count of the last whole second. */
    public void frame() {
        frames++;
        long now = System.currentTimeMillis();
        if (now - second >= 1000) {
            fps = frames;
            frames = 0;
            second = now;
        }
    }

    public void tick() {
        camera.follow(f_91074_);
        camera.m_90565_();
    }
}
