package app.core;

import android.os.Handler;
import android.os.Looper;
import services.MainExecutorHolder;
import services.MainThreadExecutor;
import services.RequestPool;
import services.SessionCache;
import services.TaskQueue;

/**
 * Each getter lazily creates one shared instance, checking it again under a lock on a class
 * monitor.
 */
public abstract class ServiceLocator {
    public static SessionCache getSessionCache() {
        SessionCache obj;
        if (SessionCache.INSTANCE != null) {
            obj = SessionCache.INSTANCE;
            return obj;
        }
        synchronized (SessionCache.class) {
            // Checked again under the lock so two threads that both saw null create only one
            // instance.
            if (SessionCache.INSTANCE == null) {
                SessionCache.INSTANCE = new SessionCache(0);
            }
            obj = SessionCache.INSTANCE;
            return obj;
        }
    }

    public static TaskQueue getTaskQueue() {
        TaskQueue obj;
        if (TaskQueue.INSTANCE != null) {
            obj = TaskQueue.INSTANCE;
            return obj;
        }
        synchronized (TaskQueue.class) {
            if (TaskQueue.INSTANCE == null) {
                TaskQueue.INSTANCE = new TaskQueue();
            }
            obj = TaskQueue.INSTANCE;
            return obj;
        }
    }

    public static RequestPool getRequestPool() {
        RequestPool obj;
        if (RequestPool.INSTANCE != null) {
            obj = RequestPool.INSTANCE;
            return obj;
        }
        synchronized (RequestPool.class) {
            if (RequestPool.INSTANCE == null) {
                RequestPool.INSTANCE = new RequestPool();
            }
            obj = RequestPool.INSTANCE;
            return obj;
        }
    }

    public static MainThreadExecutor getMainThreadExecutor() {
        MainThreadExecutor obj;
        // This singleton is stored on MainExecutorHolder and guarded by that class's monitor, not
        // MainThreadExecutor's.
        if (MainExecutorHolder.INSTANCE != null) {
            obj = MainExecutorHolder.INSTANCE;
            return obj;
        }
        synchronized (MainExecutorHolder.class) {
            if (MainExecutorHolder.INSTANCE == null) {
                // The Handler is bound to the main Looper, so work posted through it runs on the
                // main thread whatever the caller's thread.
                MainExecutorHolder.INSTANCE = new MainThreadExecutor(new Handler(Looper.getMainLooper()));
            }
            obj = MainExecutorHolder.INSTANCE;
            return obj;
        }
    }
}
