// Stand-in for the sign-in service's result (sign-in is not rebuilt): its status and account response.
package signin;

import connection.ConnectionStatus;
import internal.AccountResolution;

public final class SignInResult {
    public final ConnectionStatus status;
    public final AccountResolution accountResponse;

    public SignInResult(ConnectionStatus status, AccountResolution accountResponse) {
        this.status = status;
        this.accountResponse = accountResponse;
    }
}
