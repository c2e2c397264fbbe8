// Stands in for an R8-merged listener under its decompiled name a5.c_2 (TaskRunnable kind 26):
// kind picks the body, a b its captured values. Plain stand-in: never run.
package a5;

public class c_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public c_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }
}
