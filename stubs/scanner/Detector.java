// Stand-in for the outside barcode detector: it records that it was released.
package scanner;

public final class Detector {
    public boolean released;

    public void release() {
        released = true;
    }
}
