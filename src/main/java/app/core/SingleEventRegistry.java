/*
 * Registers one Event subscription, numbered 1 with default delivery, when the class is
 * initialized. handle always throws what EventBus.unhandledEvent returns for the event.
 */
package app.core;

import eventbus.EventBus;
import handlers.EventHandler;

public final class SingleEventRegistry implements EventHandler {
    public static final SingleEventRegistry INSTANCE = new SingleEventRegistry();

    @Override
    public final void handle(Object event, Object sub) {
        throw EventBus.unhandledEvent(event);
    }

    static {
        EventBus.register(EventBus.binding(Event.class, new Subscription(1, Delivery.DEFAULT)));
    }
}
