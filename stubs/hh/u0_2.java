// Stand-in for a state type of the merged library code under the decompiled name hh.u0_2, which
// app.support.fa_2.a and ma_2.a take (selection.a_2 kinds 10, 11); IndexedSuspendLambda body 18
// reads a (its source: k.a the state flow, k.b the second flow) and c (an int state it writes).
package hh;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public class u0_2 {
    public Source a = new Source();
    public final SnapshotMutableIntStateImpl c = new SnapshotMutableIntStateImpl(0);

    /** The state's source: k its flows. */
    public static class Source {
        public Flows k = new Flows();
    }

    /** Two state flows (a, b). */
    public static class Flows {
        public Object a;
        public Object b;
    }
}
