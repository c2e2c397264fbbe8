/*
 * On class load passes t.g1_2.o(ClockSource.class, new ClipToolbarState(1)) to t.g1_2.B; a always
 * throws t.g1_2.d(obj), ignoring obj2.
 */
package app.support;

public final class OneStepThrowerB implements le.c_2 {
    public static final OneStepThrowerB INSTANCE = new OneStepThrowerB();

    static {
        t.g1_2.B(t.g1_2.o(ClockSource.class, new ClipToolbarState(1)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw t.g1_2.d(obj);
    }
}
