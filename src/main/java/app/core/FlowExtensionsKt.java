package app.core;

import flow.FlowAdapter;
import flow.FlowSource;
import intrinsics.Intrinsics;

public abstract class FlowExtensionsKt {
    public static final FlowAdapter asFlow(FlowSource channel) {
        // A null channel fails here, before any adapter is built.
        Intrinsics.checkNotNullParameter(channel, "<this>");
        return new FlowAdapter(channel);
    }
}
