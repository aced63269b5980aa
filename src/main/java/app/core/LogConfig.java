/*
 * Two mutable static settings, an OutputStream and a tag string, both null until assigned.
 */
package app.core;

import java.io.OutputStream;

public abstract class LogConfig {
    public static OutputStream outputStream = null;
    public static String logTag = null;
}
