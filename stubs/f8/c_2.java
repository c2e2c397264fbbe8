// Stands in for WorkManager's WorkConstraintsTrackerImpl under its R8 name (TaskRunnable kind
// 21): b replaces the tracked specs, a tells whether all constraints of one are met. The stand-in
// tracks no constraint, so they are met.
package f8;

import android.content.Context;

import java.util.List;

public class c_2 {
    public c_2(Context context, Object taskExecutor, Object callback) {
    }

    public void b(List workSpecs) {
    }

    public boolean a(String workSpecId) {
        return true;
    }
}
