// Stand-in for the Compose runtime's rememberComposableLambda under the decompiled name
// lambdas.ComposableLambdaFactory.composableLambda, handing on to the Compose stand-in.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaFactory {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** composableLambda, under the name some callers use. */
    public static ComposableLambda create(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }
}
