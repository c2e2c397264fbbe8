/*
 * Copies every name and its value list from builder into target through appendAll. Values already
 * in target are kept, and the copied ones are added to them.
 */
package app.support;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MapBuilderUtils {
    public static final void copyEntries(io.ktor.util.StringValuesBuilder target, io.ktor.util.StringValuesBuilder builder) {
        qk.k_2.g(target, "<this>");
        qk.k_2.g(builder, "builder");
        for (Map.Entry entry : (Set<Map.Entry>) (Set) builder.entries()) {
            target.appendAll((String) entry.getKey(), (Iterable) (List) entry.getValue());
        }
    }
}
