// Stands in for RecyclerView's DefaultItemAnimator's state under its R8 name (TaskRunnable kind 8,
// its pending-animations step): e f g h the pending removals, additions, moves and changes, i j k
// the running additions, moves and changes, c d the move and change durations.
package g7;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;

public class c_2 extends DefaultItemAnimator {
    public long c = 250L;
    public long d = 250L;
    public final ArrayList e = new ArrayList();
    public final ArrayList f = new ArrayList();
    public final ArrayList g = new ArrayList();
    public final ArrayList h = new ArrayList();
    public final ArrayList i = new ArrayList();
    public final ArrayList j = new ArrayList();
    public final ArrayList k = new ArrayList();
}
