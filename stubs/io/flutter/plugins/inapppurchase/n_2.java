// Stand-in for the billing plugin's billing result message: a response code and debug message.
package io.flutter.plugins.inapppurchase;

public final class n_2 {
    public final int responseCode;
    public final String debugMessage;

    public n_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
