// Stand-in for the billing service, which is not rebuilt: the listener of purchase updates.
package billing;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(BillingOutcome outcome, List purchases);
}
