/*
 * Copies a billing outcome's code and message, in that order, into a new n_2 on each call.
 */
package app.core;

import billing.BillingOutcome;
import io.flutter.plugins.inapppurchase.n_2;

public abstract class BillingResultConverter {
    /**
     * The billing outcome in the form that goes back to the plugin's channel.
     */
    public static n_2 convert(BillingOutcome outcome) {
        return new n_2(outcome.code, outcome.message);
    }
}
