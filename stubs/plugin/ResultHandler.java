// Stand-in for the billing plugin's result handler: it keeps the results it gets, and holds its reply.
package plugin;

import billing.BillingOutcome;
import java.util.ArrayList;
import java.util.List;

public final class ResultHandler {
    public final Object reply;
    public final List<Object> results = new ArrayList<>();

    public ResultHandler(Object reply) {
        this.reply = reply;
    }

    public void onListResult(BillingOutcome outcome, List list) {
        results.add(outcome);
        results.add(list);
    }

    public void onResult(BillingOutcome outcome) {
        results.add(outcome);
    }
}
