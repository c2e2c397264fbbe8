/*
 * On class load passes a four-level chain of t.g1_2.o and t.g1_2.s calls over ClockSource.class to
 * t.g1_2.B; a always throws t.g1_2.d(obj), ignoring obj2.
 */
package app.support;

public final class FourStepChainThrower implements le.c_2 {
    public static final FourStepChainThrower INSTANCE = new FourStepChainThrower();

    static {
        t.g1_2.B(t.g1_2.o(ClockSource.class, t.g1_2.s(t.g1_2.o(ClockSource.class, t.g1_2.s(t.g1_2.o(ClockSource.class, t.g1_2.s(t.g1_2.o(ClockSource.class, new ClipToolbarState(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw t.g1_2.d(obj);
    }
}
