// Stands in for an R8-merged task continuation under its decompiled name bb.e_2 (TaskRunnable
// kind 26): a Play services Continuation; kind picks the body, a b c its captured values. Plain
// stand-in: never run (its tasks never complete), and no body is in the tree.
package bb;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class e_2 implements Continuation {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public e_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        throw new UnsupportedOperationException("no body: kind " + kind);
    }
}
