// Stand-in for the Compose runtime's rememberComposableLambda under the decompiled name
// lambdas.ComposableLambdas.remember (key, block, composer), handing on to the Compose stand-in.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
