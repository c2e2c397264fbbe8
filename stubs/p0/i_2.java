// Stand-in for a holder of Compose's merged library code under the decompiled name p0.i_2: a the
// default content lambda selection.a_2 kind 13 reads into an unused local (ContentRouter reads b).
// The first commit holds no body: an empty content.
package p0;

public final class i_2 {
    public static final androidx.compose.runtime.internal.ComposableLambda a =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(0, false, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    return kotlin.Unit.INSTANCE;
                }
            });

    private i_2() {
    }
}
