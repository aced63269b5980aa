// Stand-in for the sign-in service's handler (sign-in is not rebuilt): its client, connection and scopes.
package api;

import client.RemoteClient;
import java.util.Set;

public final class SignInHandler {
    public final RemoteClient client;
    public final ClientConnection connection;
    public final Set scopes;

    public SignInHandler(RemoteClient client, ClientConnection connection, Set scopes) {
        this.client = client;
        this.connection = connection;
        this.scopes = scopes;
    }
}
