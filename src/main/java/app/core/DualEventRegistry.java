/*
 * Registers two Event subscriptions, numbered 1 and 2 with default delivery, once at class
 * initialization. handle never returns normally and always throws the result of
 * EventBus.unhandledEvent.
 */
package app.core;

import eventbus.EventBus;
import handlers.EventHandler;

public final class DualEventRegistry implements EventHandler {
    public static final DualEventRegistry INSTANCE = new DualEventRegistry();

    @Override
    public final void handle(Object event, Object sub) {
        throw EventBus.unhandledEvent(event);
    }

    static {
        EventBus.register(EventBus.binding(Event.class, new Subscription(1, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(2, Delivery.DEFAULT)));
    }
}
