// Stand-in for the analytics (measurement) service, which is not rebuilt: the handler of its service
// connection.
package measurement;

public final class ServiceConnectionHandler {
    public final ServiceConnector connector;

    public ServiceConnectionHandler(ServiceConnector connector) {
        this.connector = connector;
    }
}
