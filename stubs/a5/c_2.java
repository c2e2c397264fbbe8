// Stands in for an R8-merged listener under its decompiled name a5.c_2 (TaskRunnable kind 26):
// a Play services OnCompleteListener; kind picks the body, a b its captured values. Plain
// stand-in: never run (its task never completes), and no body is in the tree.
package a5;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class c_2 implements OnCompleteListener {
    public final int kind;
    public final Object a;
    public final Object b;

    public c_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void onComplete(Task task) {
        throw new UnsupportedOperationException("no body: kind " + kind);
    }
}
