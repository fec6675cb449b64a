// Stand-in for Minecraft's CycleButton (stubs/): reads "Label: VALUE", steps to the next value when
// clicked, then calls its listener.
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
    private final Component label;
    private final Builder<T> builder;
    private final OnValueChange<T> onValueChange;
    private T value;

    private CycleButton(int x, int y, int width, int height, Component label, Builder<T> builder,
            OnValueChange<T> onValueChange) {
        super(x, y, width, height, null);
        this.label = label;
        this.builder = builder;
        this.onValueChange = onValueChange;
        show(builder.initial);
    }

    private void show(T value) {
        this.value = value;
        this.message = Component.m_237113_(label.getString() + ": " + builder.valueText.apply(value));
    }

    @Override
    public void onPress() {
        // Always steps forward, wrapping to the first value; Minecraft's steps back when Shift is
        // held and also cycles on mouse scroll.
        show(builder.values.get((builder.values.indexOf(value) + 1) % builder.values.size()));
        onValueChange.onValueChange(this, value);
    }

    public static Builder<Boolean> m_168916_(boolean initial) {
        return new Builder<>(List.of(true, false), value -> value ? "ON" : "OFF", initial);
    }

    public interface OnValueChange<T> {
        void onValueChange(CycleButton<T> button, T value);
    }

    public static class Builder<T> {
        private final List<T> values;
        private final Function<T, String> valueText;
        private final T initial;

        private Builder(List<T> values, Function<T, String> valueText, T initial) {
            this.values = values;
            this.valueText = valueText;
            this.initial = initial;
        }

        public CycleButton<T> m_168936_(int x, int y, int width, int height, Component label,
                OnValueChange<T> onValueChange) {
            return new CycleButton<>(x, y, width, height, label, this, onValueChange);
        }
    }
}
