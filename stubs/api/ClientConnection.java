// Stand-in for the sign-in service's client connection: it keeps the accessor, scopes and any failure.
package api;

import client.RemoteClient;
import connection.ConnectionStatus;
import internal.AccountAccessor;
import java.util.Set;

public final class ClientConnection {
    public final RemoteClient client;
    public boolean connected;
    public AccountAccessor accessor;
    public Set scopes;
    public ConnectionStatus failure;

    public ClientConnection(RemoteClient client, boolean connected) {
        this.client = client;
        this.connected = connected;
    }

    public void onConnectionFailed(ConnectionStatus status) {
        failure = status;
    }
}
