/*
 * The binding value the registries put on the EventBus; the test expects OctaEventRegistry's eight
 * bindings to carry ids 1 to 8 in order.
 */
package app.core;

/**
 * An Event binding's subscription number and how its events are delivered.
 */
public final class Subscription implements Event {
    public final int id;
    public final Delivery delivery;

    public Subscription(int id, Delivery delivery) {
        this.id = id;
        this.delivery = delivery;
    }
}
