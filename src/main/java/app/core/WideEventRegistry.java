/*
 * Registers fourteen Event subscriptions, numbered 1 through 14 with default delivery, on the
 * event bus during class initialization. handle processes no event: every call ends in the
 * exception that EventBus.unhandledEvent creates for it.
 */
package app.core;

import eventbus.EventBus;
import handlers.EventHandler;

public final class WideEventRegistry implements EventHandler {
    public static final WideEventRegistry INSTANCE = new WideEventRegistry();

    @Override
    public final void handle(Object event, Object sub) {
        // There is no normal return path, so callers must expect an exception for every event
        // passed here.
        throw EventBus.unhandledEvent(event);
    }

    static {
        // The registrations run in this order, 1 to 14, once per class initialization. The first
        // read of INSTANCE triggers them, and INSTANCE is already set because it is declared above
        // this block.
        EventBus.register(EventBus.binding(Event.class, new Subscription(1, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(2, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(3, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(4, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(5, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(6, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(7, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(8, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(9, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(10, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(11, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(12, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(13, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(14, Delivery.DEFAULT)));
    }
}
