// Stand-in for the outside shared session cache; ServiceLocator keeps its one instance in INSTANCE.
package services;

public final class SessionCache {
    public static SessionCache INSTANCE;
    public final int capacity;

    public SessionCache(int capacity) {
        this.capacity = capacity;
    }
}
