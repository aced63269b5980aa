// Stand-in for the outside map wrapper: it only holds the wrapped map.
package collections;

import java.util.Map;

public class MapWrapper {
    public Map map;
}
