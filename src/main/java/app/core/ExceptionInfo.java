/*
 * Returns a three-item list for an exception: its toString text, its simple class name, and one
 * string joining its cause and full stack trace.
 */
package app.core;

import android.util.Log;

import java.util.ArrayList;

public abstract class ExceptionInfo {
    public static ArrayList exceptionDetails(Exception e) {
        ArrayList details = new ArrayList(3);
        details.add(e.toString());
        details.add(e.getClass().getSimpleName());
        details.add("Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e));
        return details;
    }
}
