// Stand-in for a merged one-argument lambda of the library's modifier code under the name
// selection.s_2 kind 1 builds it by (layout.LayoutLambda(0), handed to modifier.ModifierBuilder.fill).
// The first commit holds no body for it: it returns Unit.
package layout;

public final class LayoutLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public LayoutLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return kotlin.Unit.INSTANCE;
    }
}
