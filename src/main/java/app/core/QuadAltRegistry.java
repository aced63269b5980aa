/*
 * Registers four Event subscriptions, numbered 1 to 4 with default delivery, when the class is
 * initialized. handle always throws the result of EventBus.unhandledEvent.
 */
package app.core;

import eventbus.EventBus;
import handlers.EventHandler;

public final class QuadAltRegistry implements EventHandler {
    public static final QuadAltRegistry INSTANCE = new QuadAltRegistry();

    @Override
    public final void handle(Object event, Object sub) {
        throw EventBus.unhandledEvent(event);
    }

    static {
        // These run once, on the class's first active use, such as reading INSTANCE.
        EventBus.register(EventBus.binding(Event.class, new Subscription(1, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(2, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(3, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(4, Delivery.DEFAULT)));
    }
}
