// Stand-in for the outside holder of the shared MainThreadExecutor.
package services;

public final class MainExecutorHolder {
    public static MainThreadExecutor INSTANCE;
}
