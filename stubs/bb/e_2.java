// Stands in for an R8-merged task continuation under its decompiled name bb.e_2 (TaskRunnable
// kind 26): kind picks the body, a b c its captured values. Plain stand-in: never run.
package bb;

public class e_2 {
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
}
