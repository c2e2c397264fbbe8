package a5;

/**
 * Stands in for an R8-merged task class of a library, under the obfuscated name the code uses;
 * the first commit holds neither its body nor its library, so running it does nothing.
 */
public final class g_2 implements Runnable {
    public final Object a;
    public final int b;

    public g_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void run() {
    }
}
