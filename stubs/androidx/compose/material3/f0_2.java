package androidx.compose.material3;

/**
 * Stands in for a class of composable lambdas that R8 merged under this name (part of the Compose
 * stand-in): kind 7 composes a BoxWithConstraints' content with its constraints scope
 * (selection.s0_2 kind 3 subcomposes it).
 */
public final class f0_2 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final Object scope;
    public final int kind;

    public f0_2(androidx.compose.runtime.internal.ComposableLambda content, Object scope, int kind) {
        this.content = content;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return this.content.invoke(this.scope, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue() & 0xe);
    }
}
