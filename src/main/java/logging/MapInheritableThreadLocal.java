/*
 * Gives each child thread its own HashMap copy of the parent's map, so later puts in either thread
 * stay separate; a null parent value stays null.
 */
package logging;

import java.util.HashMap;
import java.util.Map;

public final class MapInheritableThreadLocal extends InheritableThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object childValue(Object obj) {
        Map map = (Map) obj;
        if (map == null) {
            return null;
        }
        return new HashMap((Map) obj);
    }
}
