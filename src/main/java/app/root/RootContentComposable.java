/*
 * Composable body for the root screen, called with a scope value, the Composer and a changed
 * bitmask. When hasPaywall is true, it emits one node padded by insets and places inside it, in
 * order: the animated root content, the pro-offer dialog, a bottom bar whose visibility follows
 * content.isLocal, and a busy overlay while Flags2.busyState is true. The transform, the offset
 * factories and the dismiss action are built only when the composer read gives Composer.Empty, or
 * for dismiss also when componentChanged is true. With hasPaywall false, none of that content is
 * emitted.
 */
package app.root;

import androidx.compose.foundation.text.selection.q1_2;

import app.editor.callbacks.EditorSheetContent;
import app.editor.callbacks.StyleMapper;
import app.overlay.BusyOverlay;
import app.playback.PaywallComponent;
import app.editor.actions.LambdaDispatcher;

import app.editor.ui.i1_2;

import com.lanvavia.paywall.PaywallUi;
import com.lanvavia.root.MainActivity;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.SpringSpec;

import androidx.compose.runtime.CompositionLocalMap;

public final class RootContentComposable implements Function3 {
    /**
     * Gates all of the content below; when it is false, only composer.a0 and composer.p run.
     */
    public final boolean hasPaywall;
    public final ResultBase content;
    public final PaywallComponent paywallState;
    public final MainActivity activity;
    public final RootComponent rootComponent;

    public RootContentComposable(boolean z, ResultBase rootContentState, PaywallComponent paywallComponent, MainActivity mainActivity, RootComponent rootComponent) {
        this.hasPaywall = z;
        this.content = rootContentState;
        this.paywallState = paywallComponent;
        this.activity = mainActivity;
        this.rootComponent = rootComponent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.q0_2 it = (b0.q0_2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        MainActivity current = MainActivity.instance;
        Intrinsics.checkNotNullParameter(it, "it");
        // When this check returns false, composer.V() is called instead and the whole body is
        // bypassed for this call.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            if (this.hasPaywall) {
                composer.a0(-962399691);
                WeakHashMap viewMap = i1_2.v;
                b0.b_2 insets = b0.c_2.e(composer).g;
                q1_2 insetsPadding = new q1_2(insets, 3);
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier boxModifier = j1.a_2.a(modifier, insetsPadding);
                androidx.compose.ui.layout.n0_2 measurePolicy = b0.o_2.d(j1.c_2.y, false);
                // This hash is written to the node below only when composer.S is true or it
                // differs from the value read back, so an unchanged hash is not reapplied.
                int compositeKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap localMap = composer.l();
                androidx.compose.ui.Modifier materializedModifier = j1.a_2.c(boxModifier, composer);
                androidx.compose.ui.node.k_2.c.getClass();
                androidx.compose.ui.node.e0_2 nodeFactory = androidx.compose.ui.node.j.b;
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                x0.b_2.A(measurePolicy, androidx.compose.ui.node.j.e, composer);
                x0.b_2.A(localMap, androidx.compose.ui.node.j.d, composer);
                androidx.compose.ui.node.i_2 setCompositeKeyHash = androidx.compose.ui.node.j.f;
                if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                    h1.r_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                x0.b_2.A(materializedModifier, androidx.compose.ui.node.j.c, composer);
                Object transitionSpec = composer.P();
                Object empty = androidx.compose.runtime.Composer.Empty;
                // StyleMapper(16) is constructed only when the read gives Composer.Empty and is
                // then passed to composer.l0. Later calls take the stored value as the content
                // transform.
                if (transitionSpec == empty) {
                    transitionSpec = new StyleMapper(16);
                    composer.l0(transitionSpec);
                }
                Function1 contentTransform = (Function1) transitionSpec;
                MainActivity mainActivity;
                // The activity is captured for the child content lambda and, below, for the dialog
                // and the bottom bar content.
                androidx.compose.runtime.internal.ComposableLambda childContent = f1.i_2.d(-852943538, new LambdaDispatcher(mainActivity = this.activity, 1), composer);
                ResultBase content = this.content;
                androidx.compose.animation.a_2.a(content, null, contentTransform, null, "RootComponentContent", null, childContent, composer, 1597824, 42);
                RootComponent rootComponent = this.rootComponent;
                boolean componentChanged = composer.h(rootComponent);
                Object dismiss = composer.P();
                // The dismiss action is rebuilt when componentChanged is true or the slot is
                // empty, so it always refers to the current rootComponent.
                if (componentChanged || dismiss == empty) {
                    dismiss = new ComponentActions(rootComponent, 0);
                    composer.l0(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                PaywallUi.ProOfferDialog(this.paywallState, mainActivity, onDismiss, composer, 0);
                // The bottom bar is shown exactly when content.isLocal is true. Its enter and exit
                // specs use the same arguments, and StyleMapper 17 and 18 supply the offsets, each
                // built once in the same way as the transform above.
                boolean bottomBarVisible = content.isLocal;
                androidx.compose.ui.Alignment bottomCenter = j1.c_2.F;
                androidx.compose.ui.Modifier bottomBarModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.a.a(modifier, bottomCenter),
                        1.0F);
                TweenSpec enterSpec = t.d_2.q(400, 0, null, 6);
                Object enterOffset = composer.P();
                if (enterOffset == empty) {
                    enterOffset = new StyleMapper(17);
                    composer.l0(enterOffset);
                }
                Function1 enterOffsetFactory = (Function1) enterOffset;
                SpringSpec sharedDefaults = s.f0_2.a;
                s.j0_2 enterTransition = new s.j0_2(new s.t0_2(null, new s.r0_2(enterOffsetFactory, enterSpec), null, null, null, 61));
                TweenSpec exitSpec = t.d_2.q(400, 0, null, 6);
                Object exitOffset = composer.P();
                if (exitOffset == empty) {
                    exitOffset = new StyleMapper(18);
                    composer.l0(exitOffset);
                }
                Function1 exitOffsetFactory = (Function1) exitOffset;
                androidx.compose.animation.b_2.c(bottomBarVisible, bottomBarModifier, enterTransition,
                        new s.k0_2(new s.t0_2(null, new s.r0_2(exitOffsetFactory, exitSpec), null, null, null, 61)), null,
                        f1.i_2.d(-976060339, new EditorSheetContent(mainActivity, content, rootComponent, 1), composer), composer, 200064, 16);
                // The Boolean read from Flags2.busyState through x0.b_2.m decides whether
                // BusyOverlay.Content is emitted after the other children.
                if ((Boolean) x0.b_2.m(Flags2.busyState, composer).getValue()) {
                    composer.a0(215973459);
                    BusyOverlay.Content(0, composer);
                } else {
                    composer.a0(-1908112099);
                }
                composer.p(false);
                composer.p(true);
            } else {
                composer.a0(218769820);
            }
            // Every path through the hasPaywall branches calls composer.a0 once at this level
            // before reaching this shared composer.p(false).
            composer.p(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
