// Stand-in for the Minecraft client with Forge's mod loading (stubs/): starts one mod in the game
// directory, then shows its screens and the HUD in one plain Swing window; no world is drawn.
package net.minecraft.client.main;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class Main {
    public static void main(String[] args) throws Exception {
        // Takes a mod class name as the only argument and uses the working directory as the game
        // directory; Minecraft's Main parses named options such as --gameDir.
        Minecraft minecraft = start(Path.of(""), args[0]);
        SwingUtilities.invokeLater(() -> open(minecraft));
    }

    /**
     * Loads the mod as Forge does: constructed with its loading context active, then the overlay
     * event on its bus, then its configs from gameDir/config.
     */
    public static Minecraft start(Path gameDir, String modClass) throws Exception {
        Minecraft minecraft = new Minecraft();
        ModLoadingContext context = new ModLoadingContext();
        Class<?> mod = Class.forName(modClass);
        mod.getConstructor().newInstance();
        context.bus.post(new RegisterGuiOverlaysEvent(minecraft.gui.overlays));
        // Every config type is read from gameDir/config here; Forge keeps server configs in each
        // world's serverconfig folder instead.
        for (Map.Entry<ModConfig.Type, ForgeConfigSpec> config : context.configs.entrySet()) {
            String file = mod.getAnnotation(Mod.class).value() + "-" + config.getKey().name().toLowerCase() + ".toml";
            config.getValue().load(gameDir.resolve("config").resolve(file));
        }
        return minecraft;
    }

    /** A key of the window; with no screen open, Escape opens the mod's config screen as Mods > Config does. */
    public static void key(Minecraft minecraft, int keyCode, boolean pressed) {
        LocalPlayer player = minecraft.f_91074_;
        if (keyCode == KeyEvent.VK_SHIFT) {
            player.crouching = pressed;
        } else if (pressed && minecraft.screen != null) {
            minecraft.screen.keyPressed(keyCode);
        } else if (pressed) {
            switch (keyCode) {
                case KeyEvent.VK_ESCAPE -> minecraft.m_91152_(ModLoadingContext.get()
                        .getExtension(ConfigScreenHandler.ConfigScreenFactory.class).screenFunction().apply(minecraft, null));
                case KeyEvent.VK_F1 -> minecraft.f_91066_.f_92063_ = !minecraft.f_91066_.f_92063_;
                // Arrow keys step the player one block along x or z; Minecraft moves the player
                // with W, A, S and D.
                case KeyEvent.VK_LEFT -> player.x--;
                case KeyEvent.VK_RIGHT -> player.x++;
                case KeyEvent.VK_UP -> player.z--;
                case KeyEvent.VK_DOWN -> player.z++;
                default -> { }
            }
        }
    }

    private static void open(Minecraft minecraft) {
        JFrame frame = new JFrame();
        JPanel view = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                Graphics2D canvas = (Graphics2D) g;
                // The GUI scale is fixed at 2 here; in Minecraft it is a user option with an
                // automatic setting.
                canvas.scale(2, 2);
                canvas.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
                minecraft.frame();
                GuiGraphics graphics = new GuiGraphics(canvas);
                if (minecraft.screen != null) {
                    minecraft.screen.m_88315_(graphics, 0, 0, 0);
                } else {
                    minecraft.gui.render(graphics, 0, minecraft.guiWidth, minecraft.guiHeight);
                }
            }
        };
        view.setBackground(new Color(0x78A7FF));
        view.setPreferredSize(new Dimension(minecraft.guiWidth * 2, minecraft.guiHeight * 2));
        view.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                if (minecraft.screen != null) {
                    minecraft.screen.mouseClicked(e.getX() / 2.0, e.getY() / 2.0);
                }
            }
        });
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
            if (e.getID() != KeyEvent.KEY_TYPED) {
                key(minecraft, e.getKeyCode(), e.getID() == KeyEvent.KEY_PRESSED);
            }
            return false;
        });
        new Timer(50, e -> {
            minecraft.tick();
            frame.setTitle(String.format("Minecraft 1.20.1 - eye height %.3f", minecraft.camera.eyeHeight()));
        }).start();
        new Timer(5, e -> view.repaint()).start();
        frame.add(view);
        frame.pack();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
}
