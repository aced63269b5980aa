// Stand-in for the outside event handler interface.
package handlers;

public interface EventHandler {
    void handle(Object event, Object sub);
}
