/*
 * A Collection type that also provides keySet, which returns a Set.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface KeySetView extends Collection {
    Set keySet();
}
