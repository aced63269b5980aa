// Stand-in for the billing service, which is not rebuilt: the broadcast manager holding the purchases listener.
package billing;

public final class BroadcastManager {
    public PurchasesListener listener;
}
