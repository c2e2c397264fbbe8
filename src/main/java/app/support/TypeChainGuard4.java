/*
 * Shared singleton le.c_2 whose a method never returns normally; loading the class runs its static
 * block once.
 */
package app.support;

public final class TypeChainGuard4 implements le.c_2 {
    public static final TypeChainGuard4 INSTANCE = new TypeChainGuard4();

    static {
        Class<v_2> annotationType1 = v_2.class;
        Class<v_2> annotationType2 = v_2.class;
        Class<v_2> annotationType3 = v_2.class;
        // Four o calls nest around v_2.class, with s levels 2 to 4; each local here also holds
        // v_2.class.
        t.g1_2.B(t.g1_2.o(v_2.class,
                t.g1_2.s(t.g1_2.o(annotationType3, t.g1_2.s(t.g1_2.o(annotationType2,
                        t.g1_2.s(t.g1_2.o(annotationType1, new s_2(1)), 2)), 3)), 4)));
    }

    // Always throws the error built for the given value.
    @Override
    public final void a(Object value, Object context) {
        throw t.g1_2.d(value);
    }
}
