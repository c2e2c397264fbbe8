// Stands in for Firebase components' LazySet under its R8 name (DispatchTask kind 8): a the
// providers queued until b, the set of values, exists.
package ud;

import java.util.Set;

public class k_2 {
    public Set a;
    public Set b;
}
