/*
 * Registers three Event subscriptions, numbered 3, 4 and 5 rather than starting from 1, with
 * default delivery, at class initialization. handle always throws what EventBus.unhandledEvent
 * returns.
 */
package app.core;

import eventbus.EventBus;
import handlers.EventHandler;

public final class TripleEventRegistry implements EventHandler {
    public static final TripleEventRegistry INSTANCE = new TripleEventRegistry();

    @Override
    public final void handle(Object event, Object sub) {
        throw EventBus.unhandledEvent(event);
    }

    static {
        EventBus.register(EventBus.binding(Event.class, new Subscription(3, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(4, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(5, Delivery.DEFAULT)));
    }
}
