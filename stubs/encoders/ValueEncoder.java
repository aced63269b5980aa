// Stand-in for the outside value encoder interface.
package encoders;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
