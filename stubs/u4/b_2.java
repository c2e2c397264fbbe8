// Stands in for a media3 util notification task under its R8 name (DispatchTask kind 4 posts
// one with the owner and its new state).
package u4;

public class b_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public b_2(Object owner, Object state, int kind) {
        this.a = owner;
        this.b = state;
        this.c = kind;
    }

    @Override
    public void run() {
    }
}
