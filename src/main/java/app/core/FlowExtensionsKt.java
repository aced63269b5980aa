/*
 * Wraps a FlowSource in a new FlowAdapter after rejecting a null source.
 */
package app.core;

import flow.FlowAdapter;
import flow.FlowSource;

public abstract class FlowExtensionsKt {
    public static final FlowAdapter asFlow(FlowSource channel) {
        // A null channel throws NullPointerException with the message "<this>".
        Preconditions.checkNotNull(channel, "<this>");
        return new FlowAdapter(channel);
    }
}
