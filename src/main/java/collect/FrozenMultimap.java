/*
 * A string multimap whose values are frozen copies of the source map's collections, taken at
 * construction. Key order follows the source map's iteration order, and later changes to the
 * source are not seen.
 */
package collect;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class FrozenMultimap {

    private final Map<String, FrozenList<String>> map = new LinkedHashMap<>();

    public FrozenMultimap(Map<String, ? extends Collection<String>> values) {
        for (Map.Entry<String, ? extends Collection<String>> e : values.entrySet()) map.put(e.getKey(), new FrozenList<>(e.getValue()));
    }

    public FrozenList<String> keySet() {
        // Builds a new copy of the keys on each call, in insertion order.
        return new FrozenList<>(map.keySet());
    }

    /** The values of key; empty, never null, when there are none. */
    public FrozenList<String> get(Object key) {
        FrozenList<String> values = map.get(key);
        return values == null ? FrozenList.empty() : values;
    }
}
