/*
 * Size-bounded LinkedHashMap used as an LRU cache, with kind fixing one key type and one value
 * type per instance. Each lookup and removal override checks the key, and where needed the value,
 * against those types and answers as if absent on a mismatch, so a foreign key gives false or null
 * instead of a ClassCastException. put and putAll are inherited unchecked, so callers must insert
 * only the kind's types. The size cap is enforced only through removeEldestEntry.
 */
package app.pathcache;

import android.graphics.Path;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedSet;

// Bounded LRU map; kind selects the key and value types and the capacity.
public final class PathLruCache extends LinkedHashMap {
    /**
     * Fixed at construction: 0 maps CurveKey to CachedPaths, 1 BarPathKey to Path, 2 SimplePathKey
     * to Path, and any other value String to SortedSet; the cap is 32 entries for 0 to 2 and 30
     * otherwise.
     */
    public final int kind;

    /**
     * With accessOrder true, each successful get or getOrDefault moves the entry to the tail, so
     * eviction drops the least recently read entry; with false it drops the least recently
     * inserted one.
     */
    public PathLruCache(int initialCapacity, float loadFactor, boolean accessOrder, int kind) {
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }

    @Override
    public boolean containsKey(Object key) {
        boolean result;
        // A key of another type answers false without touching the map, e.g. a String asked of a
        // kind 1 cache.
        switch (this.kind) {
            case 0:
                if (key instanceof app.pathcache.CurveKey) {
                    result = super.containsKey((app.pathcache.CurveKey) key);
                } else {
                    result = false;
                }
                break;
            case 1:
                if (key instanceof app.pathcache.BarPathKey) {
                    result = super.containsKey((app.pathcache.BarPathKey) key);
                } else {
                    result = false;
                }
                break;
            case 2:
                if (key instanceof app.pathcache.SimplePathKey) {
                    result = super.containsKey((app.pathcache.SimplePathKey) key);
                } else {
                    result = false;
                }
                break;
            default:
                if (key instanceof String) {
                    result = super.containsKey((String) key);
                } else {
                    result = false;
                }
        }

        return result;
    }

    @Override
    public boolean containsValue(Object value) {
        boolean result;
        // Kinds 1 and 2 both hold Path values, so their checks match; the search runs over every
        // value, linear in size.
        switch (this.kind) {
            case 0:
                if (value instanceof app.pathcache.CachedPaths) {
                    result = super.containsValue((app.pathcache.CachedPaths) value);
                } else {
                    result = false;
                }
                break;
            case 1:
                if (value instanceof Path) {
                    result = super.containsValue((Path) value);
                } else {
                    result = false;
                }
                break;
            case 2:
                if (value instanceof Path) {
                    result = super.containsValue((Path) value);
                } else {
                    result = false;
                }
                break;
            default:
                if (value instanceof SortedSet) {
                    result = super.containsValue((SortedSet) value);
                } else {
                    result = false;
                }
        }

        return result;
    }

    @Override
    public Object get(Object key) {
        Object result;
        // A miss and a key of the wrong type both return null, so callers cannot tell them apart;
        // only a matching key reaches super.get and, in access order, refreshes its position.
        switch (this.kind) {
            case 0:
                if (key instanceof app.pathcache.CurveKey) {
                    result = super.get((app.pathcache.CurveKey) key);
                } else {
                    result = null;
                }
                break;
            case 1:
                if (key instanceof app.pathcache.BarPathKey) {
                    result =  super.get((app.pathcache.BarPathKey) key);
                } else {
                    result = null;
                }
                break;
            case 2:
                if (key instanceof app.pathcache.SimplePathKey) {
                    result = super.get((app.pathcache.SimplePathKey) key);
                } else {
                    result = null;
                }
                break;
            default:
                if (key instanceof String) {
                    result = super.get((String) key);
                } else {
                    result = null;
                }
        }

        return result;
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        // When the key matches, defaultValue is cast to the kind's value type before super is
        // called, so it must be null or of that type or a ClassCastException follows; with a
        // foreign key it comes back uncast.
        switch (this.kind) {
            case 0:
                return key instanceof app.pathcache.CurveKey ? super.getOrDefault((app.pathcache.CurveKey) key, (app.pathcache.CachedPaths) defaultValue) : defaultValue;
            case 1:
                return key instanceof app.pathcache.BarPathKey ? super.getOrDefault((app.pathcache.BarPathKey) key, (Path) defaultValue) : defaultValue;
            case 2:
                return key instanceof app.pathcache.SimplePathKey ? super.getOrDefault((app.pathcache.SimplePathKey) key, (Path) defaultValue) : defaultValue;
            default:
                return key instanceof String ? super.getOrDefault((String) key, (SortedSet) defaultValue) : defaultValue;
        }
    }

    @Override
    public boolean remove(Object key, Object value) {
        boolean result;
        // Removes only when both key and value have the kind's types and the current mapping
        // equals value; any type mismatch returns false and leaves the map unchanged.
        switch (this.kind) {
            case 0:
                if (key instanceof app.pathcache.CurveKey && value instanceof app.pathcache.CachedPaths) {
                    result = super.remove((app.pathcache.CurveKey) key, (app.pathcache.CachedPaths) value);
                } else {
                    result = false;
                }
                break;
            case 1:
                if (key instanceof app.pathcache.BarPathKey && value instanceof Path) {
                    result = super.remove((app.pathcache.BarPathKey) key, (Path) value);
                } else {
                    result = false;
                }
                break;
            case 2:
                if (key instanceof app.pathcache.SimplePathKey && value instanceof Path) {
                    result = super.remove((app.pathcache.SimplePathKey) key, (Path) value);
                } else {
                    result = false;
                }
                break;
            default:
                if (key instanceof String && value instanceof SortedSet) {
                    result = super.remove((String) key, (SortedSet) value);
                } else {
                    result = false;
                }
        }

        return result;
    }

    @Override
    public Object remove(Object key) {
        Object result;
        // Returns the removed value, or null both when nothing was mapped and when the key has the
        // wrong type.
        switch (this.kind) {
            case 0:
                if (key instanceof app.pathcache.CurveKey ) {
                    result = super.remove((CurveKey) key);
                } else {
                    result = null;
                }
                break;
            case 1:
                if (key instanceof app.pathcache.BarPathKey) {
                    result = super.remove((app.pathcache.BarPathKey) key);
                } else {
                    result = null;
                }
                break;
            case 2:
                if (key instanceof app.pathcache.SimplePathKey) {
                    result = super.remove((app.pathcache.SimplePathKey) key);
                } else {
                    result = null;
                }
                break;
            default:
                if (key instanceof String) {
                    result = super.remove((String) key);
                } else {
                    result = null;
                }
        }

        return result;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry entry) {
        boolean result;
        // LinkedHashMap calls this after each insertion and drops the eldest entry when it returns
        // true, so the size never stays above the cap; the decision depends only on size.
        switch (this.kind) {
            case 0:
                qk.k_2.g(entry, "e");
                // Caps at 32: inserting a 33rd distinct key makes size 33, greater than 32, so the
                // eldest is dropped and 32 remain; replacing an existing key keeps size unchanged
                // and evicts nothing.
                result = super.size() > 32;
                break;
            case 1:
                qk.k_2.g(entry, "oldest");
                result = super.size() > 32;
                break;
            case 2:
                qk.k_2.g(entry, "eldest");
                result = super.size() > 32;
                break;
            default:
                qk.k_2.g(entry, "eldest");
                // Caps the String-keyed kind at 30: the 31st distinct key evicts the eldest.
                result = super.size() > 30;
        }

        return result;
    }
}
