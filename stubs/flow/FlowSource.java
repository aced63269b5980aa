// Stand-in for the outside channel that a flow is made from.
package flow;

public interface FlowSource {
}
