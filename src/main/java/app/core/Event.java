package app.core;

/**
 * The kind of binding that the event registries put on the EventBus.
 */
public interface Event {
}
