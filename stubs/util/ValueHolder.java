// Stand-in for the outside to-string value holder: one value and the next holder in the chain.
package util;

public final class ValueHolder {
    public ValueHolder next;
    public Object value;

    /** The outside constructor's two arguments are not used here. */
    public ValueHolder(int mask, boolean marker) {
    }
}
