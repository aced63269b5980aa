// Stand-in for the outside camera options builder: it holds the mutable option bundle it builds on.
package common;

import androidx.camera.core.impl.Z_2;

public final class OptionsBuilder {
    public final Z_2 options;

    public OptionsBuilder(Z_2 options) {
        this.options = options;
    }
}
