// Stands in for an R8-merged runnable under its decompiled name hl.g_2 (TaskRunnable kind 21, the
// delegate's completion listener): kind picks the body, a b its captured values. Plain stand-in:
// it does nothing when run.
package hl;

public class g_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public g_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
