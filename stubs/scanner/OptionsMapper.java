// Stand-in for the outside options mapper: the formats of a bit set, one bit each, lowest first.
package scanner;

import java.util.ArrayList;
import java.util.List;

public final class OptionsMapper {
    public static List<Integer> map(int formats) {
        List<Integer> list = new ArrayList<>();
        for (int rest = formats; rest != 0; rest &= rest - 1) {
            list.add(Integer.lowestOneBit(rest));
        }
        return list;
    }
}
