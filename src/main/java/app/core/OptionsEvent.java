/*
 * An immutable carrier of one DetectorOptions reference; it keeps the reference it is given, not a
 * copy.
 */
package app.core;

import options.DetectorOptions;

/**
 * The detector options that a usage event reports.
 */
public final class OptionsEvent {
    public final DetectorOptions options;

    public OptionsEvent(DetectorOptions options) {
        this.options = options;
    }
}
