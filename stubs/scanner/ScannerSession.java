// Stand-in for the outside barcode scanner session: its users, detector, options and usage logger.
package scanner;

import app.core.UsageLogger;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScannerSession {
    public static boolean closed;
    public final AtomicInteger refCount = new AtomicInteger();
    public final AtomicBoolean active = new AtomicBoolean();
    public final Detector detector = new Detector();
    public final UsageLogger logger;
    public final boolean thick;
    /** The barcode formats scanned, one bit each. */
    public final int options;

    public ScannerSession(UsageLogger logger, boolean thick, int options) {
        this.logger = logger;
        this.thick = thick;
        this.options = options;
    }
}
