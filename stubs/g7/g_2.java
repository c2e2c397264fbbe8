// Stands in for RecyclerView's FastScroller under its R8 name (TaskRunnable kind 7, its hide
// runnable): u the show/hide animator, v the animation state.
package g7;

import android.animation.ValueAnimator;

public class g_2 {
    public final ValueAnimator u = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int v;
}
