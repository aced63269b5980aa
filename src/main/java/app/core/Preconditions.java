/*
 * Throws NullPointerException carrying the given message when obj is null; otherwise it returns
 * without effect.
 */
package app.core;

public abstract class Preconditions {
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }
}
