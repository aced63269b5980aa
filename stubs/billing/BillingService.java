// Stand-in for the billing service, which is not rebuilt: it logs each result to android.util.Log and
// has a broadcast manager for the purchases listener.
package billing;

import android.util.Log;

public final class BillingService {
    public final BroadcastManager broadcastManager = new BroadcastManager();

    public void logResult(int reason, int operation, BillingOutcome outcome) {
        Log.i("BillingService", "reason " + reason + " operation " + operation + ": " + outcome.code + " " + outcome.message);
    }
}
