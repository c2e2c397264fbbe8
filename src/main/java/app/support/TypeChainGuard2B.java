package app.support;

public final class TypeChainGuard2B implements le.c_2 {
    public static final TypeChainGuard2B INSTANCE = new TypeChainGuard2B();

    static {
        Class<v_2> annotationType1 = v_2.class;
        // Runs once at class load: two levels of v_2.class around s_2(1), the inner one numbered
        // 2.
        t.g1_2.B(t.g1_2.o(v_2.class, t.g1_2.s(t.g1_2.o(annotationType1, new s_2(1)), 2)));
    }

    // Always throws the error built for the given value.
    @Override
    public final void a(Object value, Object context) {
        throw t.g1_2.d(value);
    }
}
