// Stand-in for the outside flow over a FlowSource: it holds its source.
package flow;

public final class FlowAdapter {
    public final FlowSource source;

    public FlowAdapter(FlowSource source) {
        this.source = source;
    }
}
