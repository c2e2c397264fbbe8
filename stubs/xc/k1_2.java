// Stand-in for Compose's stringResource under the decompiled name xc.k1_2 (the watermark banner and
// paywall content call it so), handing on to app.support.k1_2.
package xc;

import androidx.compose.runtime.Composer;

public final class k1_2 {
    public static String a(int id, Composer composer) {
        return app.support.k1_2.a(id, composer);
    }
}
