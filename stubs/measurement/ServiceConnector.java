// Stand-in for the analytics (measurement) service, which is not rebuilt: its connector to the bound
// service. It keeps the conditional properties it is given and counts service calls and disconnects.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class ServiceConnector {
    public final MeasurementHost host;
    public final List<ConditionalProperty> conditionalProperties = new ArrayList<>();
    public MeasurementService service;
    public int serviceCalls;
    public int disconnects;

    public ServiceConnector(MeasurementHost host) {
        this.host = host;
    }

    public EventLogger getLogger() {
        return host.logger;
    }

    public void checkOnWorkerThread() {
    }

    public void afterServiceCall() {
        serviceCalls++;
    }

    public void handleDisconnect() {
        disconnects++;
    }

    public void setConditionalProperty(ConditionalProperty property) {
        conditionalProperties.add(property);
    }
}
