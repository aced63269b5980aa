// Stand-in for the outside camera options builder: it holds the mutable option bundle it builds on.
package common;

import androidx.camera.core.impl.MutableOptionsBundle;

public final class OptionsBuilder {
    public final MutableOptionsBundle options;

    public OptionsBuilder(MutableOptionsBundle options) {
        this.options = options;
    }
}
