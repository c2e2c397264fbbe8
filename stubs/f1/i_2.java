// Stand-in for the Compose runtime's rememberComposableLambda under the decompiled name f1.i_2.d,
// handing on to the Compose stand-in.
package f1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class i_2 {
    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
