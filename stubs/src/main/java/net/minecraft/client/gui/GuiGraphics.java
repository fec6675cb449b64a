// Stand-in for Minecraft's GuiGraphics (stubs/): draws plain text and boxes on a Swing canvas when
// there is one, and keeps the text it drew as "x,y text" in drawn, for tests.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    private final Graphics2D canvas;
    public final List<String> drawn = new ArrayList<>();

    public GuiGraphics(Graphics2D canvas) {
        this.canvas = canvas;
    }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        drawn.add(x + "," + y + " " + text);
        if (canvas != null) {
            canvas.setColor(new Color(color));
            canvas.drawString(text, x, y + 8);
        }
        return x + font.width(text);
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        m_280488_(font, text, x - font.width(text) / 2, y, color);
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280137_(font, text.getString(), x, y, color);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        if (canvas != null) {
            canvas.setColor(new Color(color, true));
            canvas.fillRect(x1, y1, x2 - x1, y2 - y1);
        }
    }
}
