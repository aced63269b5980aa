// Stand-in for the sign-in service's remote client: it keeps the account it is connected with.
package client;

import internal.AccountAccessor;
import java.util.Set;

public final class RemoteClient {
    public AccountAccessor account;
    public Set scopes;
    public boolean disconnected;

    public void connectWithAccount(AccountAccessor account, Set scopes) {
        this.account = account;
        this.scopes = scopes;
    }

    public void disconnect() {
        disconnected = true;
    }
}
