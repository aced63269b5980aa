// Stand-in for the analytics (measurement) service, which is not rebuilt: its host, holding the
// scheduler, logger, app context, the enabled setting and the service client.
package measurement;

import android.content.Context;

public final class MeasurementHost {
    public final TaskScheduler scheduler = new TaskScheduler();
    public final EventLogger logger = new EventLogger();
    public final ServiceConnector serviceClient = new ServiceConnector(this);
    public final Context context;
    public boolean enabled;

    public MeasurementHost(Context context) {
        this.context = context;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ServiceConnector getServiceClient() {
        return serviceClient;
    }
}
