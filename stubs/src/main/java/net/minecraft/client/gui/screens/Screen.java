// Stand-in for Minecraft's Screen (stubs/): holds widgets, draws them over a dark background, sends
// a click to the widget under the mouse and Escape to m_7379_.
package net.minecraft.client.gui.screens;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : widgets) {
            widget.render(guiGraphics, f_96547_);
        }
    }

    public void m_280273_(GuiGraphics guiGraphics) {
        // A flat dark fill; Minecraft's draws a translucent gradient over a world and a dirt
        // texture when there is none.
        guiGraphics.fill(0, 0, f_96543_, f_96544_, 0xFF202020);
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    public void mouseClicked(double mouseX, double mouseY) {
        for (AbstractWidget widget : widgets) {
            if (widget.isMouseOver(mouseX, mouseY)) {
                widget.onPress();
                return;
            }
        }
    }

    public void keyPressed(int keyCode) {
        // Escape always closes here; Minecraft's first asks shouldCloseOnEsc.
        if (keyCode == KeyEvent.VK_ESCAPE) {
            m_7379_();
        }
    }
}
