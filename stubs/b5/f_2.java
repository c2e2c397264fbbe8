// Stands in for media3 NetworkTypeObserver's broadcast receiver under its R8 name (DispatchTask
// kinds 5 and 6): b the observer (u4.q_2).
package b5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class f_2 extends BroadcastReceiver {
    public final Object b;
    public final int c;

    public f_2(Object owner, int kind) {
        this.b = owner;
        this.c = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
