/*
 * Lazily creates and hands out four shared service objects, each kept in a static INSTANCE field
 * of its own holder class. Every getter follows the same check, lock and recheck sequence: an
 * unlocked read returns an existing instance at once, otherwise a block synchronized on the holder
 * class creates the object only if it is still missing. Each getter locks a different class, so
 * the four never contend with each other.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import services.MainExecutorHolder;
import services.MainThreadExecutor;
import services.RequestPool;
import services.SessionCache;
import services.TaskQueue;

public abstract class ServiceLocator {
    public static SessionCache getSessionCache() {
        if (SessionCache.INSTANCE != null) {
            return SessionCache.INSTANCE;
        }
        // The second null check inside the lock matters: a thread that waited here while another
        // thread created the instance must return that one instead of replacing it.
        synchronized (SessionCache.class) {
            if (SessionCache.INSTANCE == null) {
                SessionCache.INSTANCE = new SessionCache(0);
            }
            return SessionCache.INSTANCE;
        }
    }

    public static TaskQueue getTaskQueue() {
        if (TaskQueue.INSTANCE != null) {
            return TaskQueue.INSTANCE;
        }
        synchronized (TaskQueue.class) {
            if (TaskQueue.INSTANCE == null) {
                TaskQueue.INSTANCE = new TaskQueue();
            }
            return TaskQueue.INSTANCE;
        }
    }

    public static RequestPool getRequestPool() {
        if (RequestPool.INSTANCE != null) {
            return RequestPool.INSTANCE;
        }
        synchronized (RequestPool.class) {
            if (RequestPool.INSTANCE == null) {
                RequestPool.INSTANCE = new RequestPool();
            }
            return RequestPool.INSTANCE;
        }
    }

    public static MainThreadExecutor getMainThreadExecutor() {
        if (MainExecutorHolder.INSTANCE != null) {
            return MainExecutorHolder.INSTANCE;
        }
        synchronized (MainExecutorHolder.class) {
            if (MainExecutorHolder.INSTANCE == null) {
                // The executor is built around a Handler bound to the main Looper, which
                // Looper.getMainLooper returns from any calling thread.
                MainExecutorHolder.INSTANCE = new MainThreadExecutor(new Handler(Looper.getMainLooper()));
            }
            return MainExecutorHolder.INSTANCE;
        }
    }
}
