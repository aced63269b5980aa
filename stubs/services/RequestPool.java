// Stand-in for the outside shared RequestPool; ServiceLocator keeps its one instance in INSTANCE.
package services;

public final class RequestPool {
    public static RequestPool INSTANCE;
}
