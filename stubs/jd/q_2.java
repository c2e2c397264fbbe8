// Stands in for Play Core's split-install broadcast receiver under its R8 name (TaskRunnable kind
// 14): b the one per context, f whether it stays registered, a applies that. Plain stand-in.
package jd;

import android.content.Context;

public class q_2 {
    private static q_2 instance;

    public boolean f;

    public static synchronized q_2 b(Context context) {
        if (instance == null) {
            instance = new q_2();
        }
        return instance;
    }

    public void a() {
    }
}
