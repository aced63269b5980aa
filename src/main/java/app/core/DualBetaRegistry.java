/*
 * Registers two Event subscriptions, numbered 1 and 2 with default delivery, when the class is
 * initialized. handle has no normal return: it always throws what EventBus.unhandledEvent builds
 * for the event.
 */
package app.core;

import eventbus.EventBus;
import handlers.EventHandler;

public final class DualBetaRegistry implements EventHandler {
    public static final DualBetaRegistry INSTANCE = new DualBetaRegistry();

    @Override
    public final void handle(Object event, Object sub) {
        throw EventBus.unhandledEvent(event);
    }

    static {
        EventBus.register(EventBus.binding(Event.class, new Subscription(1, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(2, Delivery.DEFAULT)));
    }
}
