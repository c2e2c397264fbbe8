// Stand-in for a merged one-argument lambda of the library's modifier code under the name
// selection.s0_2 kind 18 builds it by (layouts.LayoutLambda(1), handed to
// modifiers.ModifierBuilder.withFactory). The first commit holds no body for it: it returns Unit.
package layouts;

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
