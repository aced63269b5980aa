/*
 * Registers three Event subscriptions, numbered 1 to 3 with default delivery, during class
 * initialization. Any event passed to handle ends in the exception built by
 * EventBus.unhandledEvent.
 */
package app.core;

import eventbus.EventBus;
import handlers.EventHandler;

public final class TripleEpsilonRegistry implements EventHandler {
    public static final TripleEpsilonRegistry INSTANCE = new TripleEpsilonRegistry();

    @Override
    public final void handle(Object event, Object sub) {
        throw EventBus.unhandledEvent(event);
    }

    static {
        EventBus.register(EventBus.binding(Event.class, new Subscription(1, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(2, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(3, Delivery.DEFAULT)));
    }
}
