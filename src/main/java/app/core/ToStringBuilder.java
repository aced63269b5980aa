/*
 * head is a sentinel that is never printed; tail starts at head, and toString reads values from
 * head.next until next is null.
 */
package app.core;

import util.ValueHolder;

/**
 * Builds "ClassName{value, value}" from a chain of ValueHolders that starts after head and ends at
 * tail.
 */
public final class ToStringBuilder {
    public final String className;
    public final ValueHolder head = new ValueHolder(0, false);
    public ValueHolder tail = head;

    public ToStringBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        // The separator is empty before the first value and ", " after it, so one value gives
        // Name{v} and no values give Name{}.
        String separator = "";
        for (ValueHolder holder = head.next; holder != null; holder = holder.next) {
            builder.append(separator).append(holder.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
