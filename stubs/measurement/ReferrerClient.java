// Stand-in for the analytics (measurement) service, which is not rebuilt: the install-referrer client.
package measurement;

public final class ReferrerClient {
    public final MeasurementHost host;

    public ReferrerClient(MeasurementHost host) {
        this.host = host;
    }
}
