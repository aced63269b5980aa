// Stand-in for the outside consumer of one value.
package function;

public interface ValueConsumer {
    void accept(Object value);
}
