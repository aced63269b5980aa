/*
 * Usage event names that UsageLogger.log prints by their enum name.
 */
package app.core;

public enum EventName {
    ON_DEVICE_BARCODE_CLOSE
}
