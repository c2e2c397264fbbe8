/*
 * Supplies composable content in two modes. Mode 0 draws one entry of an effect list: the
 * lazy-list callback gives an index, and that entry goes to PaywallUi.EffectImage at the stored
 * dimension. Any other mode draws an image for a Uri inside AnimatedContent, building a Coil
 * request that the composition keeps and reuses. source must be a List in mode 0 and a Uri
 * otherwise, or the casts below throw ClassCastException.
 */
package app.playback;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil3.request.CachePolicy;

import com.lanvavia.editor.dto.EffectConfig;
import com.lanvavia.paywall.PaywallUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.support.kb_2;

public final class EffectItemContent implements Function4 {
    public final int mode;
    public final Object source;
    public final float dimension;

    public EffectItemContent(Object source, float dimension, int mode) {
        this.mode = mode;
        this.source = source;
        this.dimension = dimension;
    }

    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                List list = (List) this.source;
                d0.b_2 items = (d0.b_2) receiver;
                int index = (Integer) indexArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(items, "$this$items");
                // If neither bit of 48 was given by the caller, 32 is set when composer.d(index)
                // is true and 16 when it is not; for example, changed 0 with composer.d true
                // becomes 32.
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // With changed equal to 144 the second argument is false; with 16 it is true,
                // since 16 & 145 is 16. When composer.S returns false the image is skipped and
                // composer.V is called.
                if (composer.S(changed & 1, (changed & 145) != 144)) {
                    // list.get throws if index is outside the list, so the item count given to the
                    // lazy list must match the list size, as MultiModeAction does with
                    // list.size().
                    PaywallUi.EffectImage((EffectConfig) list.get(index), this.dimension, null, composer, 48);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Uri uri = (Uri) this.source;
                s.l_2 contentScope = (s.l_2) receiver;
                int targetState = (Integer) indexArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
                Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                boolean uriChanged = composer.f(uri);
                Object request = composer.P();
                // The request is rebuilt only when composer.f(uri) is true or the slot still holds
                // Composer.Empty, so the string from targetState is written into the request only
                // on those rebuilds.
                if (uriChanged || request == androidx.compose.runtime.Composer.Empty) {
                    e9.c_2 builder = new e9.c_2(context);
                    builder.c = uri;
                    // Two of the builder's cache policies are set to DISABLED, which in Coil turns
                    // off both reading and writing for each cache concerned.
                    builder.k = CachePolicy.DISABLED;
                    builder.l = CachePolicy.DISABLED;
                    builder.e = String.valueOf(targetState);
                    builder.g = new j9.f_2();
                    request = builder.a();
                    composer.l0(request);
                }
                // The modifier chain starts from Modifier.Companion with 1.0f, then the stored
                // dimension, then the shape from j0.e_2.a(6).
                p8.v_2.a((e9.f_2) request,
                        kb_2.a(a_2.d(c_2.d(androidx.compose.ui.Modifier.Companion, 1.0f), this.dimension), j0.e_2.a(6)), composer, 1572912, 1976);
                return Unit.INSTANCE;
            }
        }
    }
}
