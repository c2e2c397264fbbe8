// Stands in for AndroidX FragmentManager under its R8 name (TaskRunnable kind 2, its exec-commit
// runnable): x hands on to the library's execPendingActions.
package androidx.fragment.app;

public class e0_2 extends FragmentManager {
    public boolean x(boolean allowStateLoss) {
        return execPendingActions(allowStateLoss);
    }
}
