// Stand-in for Forge's IEventBus (stubs/): a listener gets the posted events of its own type.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    void post(Event event);
}
