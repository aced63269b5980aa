/*
 * On class initialization, registers three Event subscriptions, numbered 1, 2 and 3 with default
 * delivery. handle throws whatever EventBus.unhandledEvent builds for every event it receives.
 */
package app.core;

import eventbus.EventBus;
import handlers.EventHandler;

public final class TripleBetaRegistry implements EventHandler {
    public static final TripleBetaRegistry INSTANCE = new TripleBetaRegistry();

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
