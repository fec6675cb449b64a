// Stand-in for Minecraft's AbstractWidget (stubs/): a box with a centred label that takes clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected final int x, y, width, height;
    protected Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public abstract void onPress();

    /**
     * Checks bounds only; Minecraft's also requires the widget to be active and visible.
     */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void render(GuiGraphics graphics, Font font) {
        graphics.fill(x, y, x + width, y + height, 0xFF6F6F6F);
        graphics.m_280653_(font, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }
}
