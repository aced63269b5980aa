/*
 * Registers eight Event subscriptions, numbered 1 through 8 with default delivery, on the event
 * bus when the class is initialized. handle processes no event and always ends by throwing what
 * EventBus.unhandledEvent builds.
 */
package app.core;

import eventbus.EventBus;
import handlers.EventHandler;

public final class OctaEventRegistry implements EventHandler {
    public static final OctaEventRegistry INSTANCE = new OctaEventRegistry();

    @Override
    public final void handle(Object event, Object sub) {
        throw EventBus.unhandledEvent(event);
    }

    static {
        // These bindings are registered once per class initialization. The first read of INSTANCE
        // triggers that initialization, and INSTANCE is already set because it is declared above
        // this block.
        EventBus.register(EventBus.binding(Event.class, new Subscription(1, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(2, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(3, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(4, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(5, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(6, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(7, Delivery.DEFAULT)));
        EventBus.register(EventBus.binding(Event.class, new Subscription(8, Delivery.DEFAULT)));
    }
}
