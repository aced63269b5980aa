// Stand-in for the analytics (measurement) service, which is not rebuilt: its property service. The
// stand-in has no worker thread and is always initialized.
package measurement;

public final class PropertyService {
    public final MeasurementHost host;

    public PropertyService(MeasurementHost host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public EventLogger getLogger() {
        return host.logger;
    }

    public EventFactory getEventFactory() {
        return new EventFactory();
    }

    /** The second argument (whether the setting is persisted) is not used here. */
    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        host.enabled = enabled;
    }
}
