package app.support;

public final class TypeChainGuard1 implements le.c_2 {
    public static final TypeChainGuard1 INSTANCE = new TypeChainGuard1();

    static {
        // Runs once at class load with a single v_2.class level around s_2(1).
        t.g1_2.B(t.g1_2.o(v_2.class, new s_2(1)));
    }

    // Always throws the error built for the given value.
    @Override
    public final void a(Object value, Object context) {
        throw t.g1_2.d(value);
    }
}
