// Stand-in for the billing service, which is not rebuilt: the outcome of a billing call.
package billing;

public final class BillingOutcome {
    public final int code;
    public final String message;

    public BillingOutcome(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
