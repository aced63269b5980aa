/*
 * Turns every argument into a string first, so that a null or a toString that throws cannot stop
 * the message. It then fills the template in a single left-to-right pass.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Replaces each %s in the template with the next argument; arguments left over are
 * appended in square brackets.
 */
public abstract class LenientFormatter {

    public static String format(String template, Object... args) {
        // The caller's args array is overwritten in place with the string forms. A null becomes
        // "null". A toString that throws is logged as a warning and replaced by the class name,
        // identity hash and exception class in angle brackets.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String defaultObjectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(defaultObjectToString), e);
                    arg = "<" + defaultObjectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = arg;
        }
        StringBuilder stringBuilder = new StringBuilder(template.length() + args.length * 16);
        int argIndex = 0;
        int templateStart = 0;
        // Example: format("a %s b %s", 1, 2, 3) gives "a 1 b 2 [3]". format("%s-%s", "x") gives
        // "x-%s", because a placeholder with no argument left stays as written.
        while (argIndex < args.length) {
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            stringBuilder.append(template, templateStart, placeholder);
            stringBuilder.append(args[argIndex]);
            templateStart = placeholder + 2;
            argIndex++;
        }
        stringBuilder.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            stringBuilder.append(" [");
            stringBuilder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                stringBuilder.append(", ");
                stringBuilder.append(args[i]);
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }
}
