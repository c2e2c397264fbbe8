package app.pathcache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.TreeSet;

import org.junit.Test;

/** The sync-frame cache (kind 3) keeps the 30 most recently used sources. */
public class PathLruCacheTest {
    @Test
    public void dropsTheLeastRecentlyUsedSourcePastThirty() {
        PathLruCache cache = new PathLruCache(30, 0.75F, true, 3);
        for (int i = 0; i < 30; i++) {
            cache.put("source" + i, new TreeSet<Long>());
        }
        cache.get("source0");
        cache.put("source30", new TreeSet<Long>());
        assertTrue(cache.containsKey("source0"));
        assertFalse(cache.containsKey("source1"));
        assertTrue(cache.containsKey("source30"));
    }
}
