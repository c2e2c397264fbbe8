// Stand-in for a Compose runtime internal under the decompiled name x0.g1_2 (the list of movable
// content references a composition hands over; DeferredAction's grouping branch reads a).
package x0;

import java.util.ArrayList;

public class g1_2 {
    public final ArrayList a = new ArrayList();
}
