// Stand-in for the billing service, which is not rebuilt: it answers unpaid, with FAILURE.
package billing;

public final class BillingOutcomes {
    public static final BillingOutcome FAILURE = new BillingOutcome(3, "Billing is not available");
}
