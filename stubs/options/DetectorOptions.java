// Stand-in for the outside detector options: the barcode formats.
package options;

import java.util.List;

public final class DetectorOptions {
    public List<Integer> format;
}
