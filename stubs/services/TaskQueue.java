// Stand-in for the outside shared TaskQueue; ServiceLocator keeps its one instance in INSTANCE.
package services;

public final class TaskQueue {
    public static TaskQueue INSTANCE;
}
