// Stands in for AndroidX DialogFragment under its R8 name (TaskRunnable kind 1, its dismiss
// runnable): q0 the dismiss listener, y0 the dialog it is told about.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class k_2 {
    public DialogInterface.OnDismissListener q0;
    public Dialog y0;
}
