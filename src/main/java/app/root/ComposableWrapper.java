/*
 * Stores the arguments of one MainActivity.drawNavItem call so the call can be run later as a
 * two-argument (Composer, Integer) function, with the same activity, index, enabled flag and
 * action on each run.
 */
package app.root;

import com.lanvavia.root.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final MainActivity activity;
    public final Function0 action;
    public final boolean enabled;
    public final int flags;
    public final int index;

    public ComposableWrapper(MainActivity activity, int index, boolean enabled, Function0 action, int flags) {
        this.activity = activity;
        this.index = index;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        MainActivity mainActivity = MainActivity.instance;
        // The Integer argument is unboxed but not used; the flags passed on come from the stored
        // flags with bit 1 set, run through x0.b_2.D.
        int changedFlags = x0.b_2.D(this.flags | 1);
        this.activity.drawNavItem(this.index, changedFlags, this.action, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
