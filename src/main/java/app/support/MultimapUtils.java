/*
 * Calls action once per entry of a Ktor StringValues, passing the name and its value list in the
 * order entries() gives them.
 */
package app.support;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MultimapUtils {
    public static void forEachEntry(io.ktor.util.StringValues multimap, kotlin.jvm.functions.Function2 action) {
        for (Map.Entry entry : (Set<Map.Entry>) (Set) multimap.entries()) {
            action.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }
}
