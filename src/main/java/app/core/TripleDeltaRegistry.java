/*
 * Registers three Event subscriptions, numbered 1 through 3 with default delivery, when the class
 * first initializes. handle has no normal return and throws EventBus.unhandledEvent's result.
 */
package app.core;

import eventbus.EventBus;
import handlers.EventHandler;

public final class TripleDeltaRegistry implements EventHandler {
    public static final TripleDeltaRegistry INSTANCE = new TripleDeltaRegistry();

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
