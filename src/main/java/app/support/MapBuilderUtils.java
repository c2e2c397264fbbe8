package app.support;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MapBuilderUtils {
    /**
     * Passes each key's list from builder to target.p, in builder.b() order.
     */
    public static final void copyEntries(oj.n_2 target, oj.n_2 builder) {
        qk.k_2.g(target, "<this>");
        qk.k_2.g(builder, "builder");
        for (Map.Entry entry : (Set<Map.Entry>) builder.b()) {
            target.p((String) entry.getKey(), (Iterable) (List) entry.getValue());
        }
    }
}
