/*
 * Shared singleton le.c_2 whose a method never returns normally; loading the class runs its static
 * block once.
 */
package app.support;

public final class TypeChainGuard5 implements le.c_2 {
    public static final TypeChainGuard5 INSTANCE = new TypeChainGuard5();

    static {
        Class<v_2> annotationType1 = v_2.class;
        Class<v_2> annotationType2 = v_2.class;
        Class<v_2> annotationType3 = v_2.class;
        Class<v_2> annotationType4 = v_2.class;
        Class<v_2> annotationType5 = v_2.class;
        // Six o calls nest around v_2.class, with the innermost one wrapping new s_2(1) and s
        // levels 2 through 6 between them. All five locals hold v_2.class too.
        t.g1_2.B(t.g1_2.o(v_2.class,
                t.g1_2.s(t.g1_2.o(annotationType5,
                t.g1_2.s(t.g1_2.o(annotationType4,
                t.g1_2.s(t.g1_2.o(annotationType3, t.g1_2.s(t.g1_2.o(annotationType2,
                        t.g1_2.s(t.g1_2.o(annotationType1, new s_2(1)), 2)), 3)), 4)), 5)), 6)));
    }

    // Always throws the error built for the given value.
    @Override
    public final void a(Object value, Object context) {
        throw t.g1_2.d(value);
    }
}
