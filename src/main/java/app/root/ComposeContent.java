/*
 * Packs several composable bodies into one (Composer, Integer) function: kind chooses the body,
 * and four untyped slots hold that body's arguments, which invoke casts back before use. Kinds 0,
 * 1, 2, 3 and the default forward their slots to an existing composable: the bottom bar, the offer
 * dialog, the empty-state card, the plan picker and the editor screen. Kind 4 builds the
 * rename-project content inline. It has a title, a name field bound to one MutableState, an error
 * flag from a second MutableState, and two actions for dismiss and rename. Each constructor fixes
 * which slot holds which argument.
 */
package app.root;

import androidx.compose.material3.b7_2;
import androidx.compose.material3.j3_2;
import androidx.compose.material3.j7_2;
import androidx.compose.material3.w3_2;

import app.editor.EditorButtons;
import app.editor.screen.TrackEditorComposables;
import app.offers.OfferDetails;
import app.offers.OfferDialogFactory;
import app.offers.OfferInfo;
import app.projects.ProjectActions;
import app.timeline2.Params;
import app.ui2.EditorComposables;
import app.ui2.EditorViewModel;

import com.lanvavia.app.R;
import com.lanvavia.paywall.PaywallUi;
import com.lanvavia.root.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import paywall.billing.Offer;
import paywall.billing.PaywallOffer;

import settings.SwitchThunk;

import app.core.r6;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.support.k1_2;

public final class ComposeContent implements Function2 {
    /**
     * fourth holds the Modifier for every kind except 4, where it holds the rename callback; the
     * other slots differ per kind, as the casts in invoke show.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds kind 0, whatever the trailing int is: activity, active child and component go
     * into first, second and third.
     */
    public ComposeContent(MainActivity activity, ResultBase child, RootComponent component, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 0;
        this.first = activity;
        this.second = child;
        this.third = component;
        this.fourth = modifier;
    }

    /**
     * Used when the callback belongs in third and the two plain objects in first and second; i2
     * becomes the kind.
     */
    public ComposeContent(androidx.compose.ui.Modifier modifier, Object obj, Object obj2, kotlin.Function callback, int i, int i2) {
        this.kind = i2;
        this.fourth = modifier;
        this.first = obj;
        this.second = obj2;
        this.third = callback;
    }

    /**
     * Same slot layout as the previous constructor but with untyped third, so kinds 2, 3 and the
     * default can be built from plain objects.
     */
    public ComposeContent(Object obj, androidx.compose.ui.Modifier modifier, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.fourth = modifier;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixed to kind 4: the name state goes into first, the error state into second, the dismiss
     * callback into third and the rename callback into fourth.
     */
    public ComposeContent(androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState errorState, Function0 onDismiss, Function1 onRename) {
        this.kind = 4;
        this.first = nameState;
        this.second = errorState;
        this.third = onDismiss;
        this.fourth = onRename;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.first;
        Object obj4 = this.second;
        Object obj5 = this.third;
        Object obj6 = this.fourth;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj3;
                ResultBase child = (ResultBase) obj4;
                RootComponent component = (RootComponent) obj5;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj6;
                androidx.compose.runtime.Composer composer0 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                MainActivity mainActivity2 = MainActivity.instance;
                // The caller's Integer is ignored, and a fixed x0.b_2.D(1) is passed on as the
                // flags.
                mainActivity.drawBottomBar(child, component, modifier, composer0, x0.b_2.D(1));
                return unit;
            case 1:
                Function0 function0 = (Function0) obj3;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) obj6;
                OfferInfo offerInfo = (OfferInfo) obj4;
                OfferDetails offerDetails = (OfferDetails) obj5;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Offer dialog: the dismiss function comes from first, the OfferInfo from second
                // and the OfferDetails from third.
                OfferDialogFactory.show(function0, modifier2, offerInfo, offerDetails, composer1, x0.b_2.D(1));
                return unit;
            case 2:
                ((Integer) obj2).intValue();
                // Unlike the other forwarding kinds, this one passes x0.b_2.D(196615) rather than
                // x0.b_2.D(1); the two strings come from first and second.
                TrackEditorComposables.emptyStateCard((androidx.compose.ui.Modifier) obj6, (String) obj3, (String) obj4, (Function0) obj5, (androidx.compose.runtime.Composer) obj, x0.b_2.D(196615));
                return unit;
            case 3:
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) obj6;
                PaywallOffer paywallOffer = (PaywallOffer) obj3;
                Offer offer = (Offer) obj4;
                Function1 function1 = (Function1) obj5;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Plan picker: the PaywallOffer comes from first, the selected Offer from second
                // and the selection callback from third.
                PaywallUi.PlanPicker(modifier3, paywallOffer, offer, function1, composer3, x0.b_2.D(1));
                return unit;
            case 4:
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) obj4;
                Function0 function02 = (Function0) obj5;
                Function1 function12 = (Function1) obj6;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when composer.S returns true; its arguments come from the low
                // two bits of the Integer, so 3 gives (1, true) and 2 gives (0, false); otherwise
                // only composer.V runs.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.m0_2.a;
                    // Field n of the color scheme read from this local, along with 12 through
                    // j0.e_2.a, feeds the background modifier of the outer node.
                    long j = ((androidx.compose.material3.l0_2) composer.j(colorSchemeLocal)).n;
                    j0.d_2 of = j0.e_2.a(12);
                    androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier backgroundColor = androidx.compose.foundation.a_2.b(baseModifier, j, of);
                    float f = 16;
                    androidx.compose.ui.Modifier paddingAll = androidx.compose.foundation.layout.a_2.m(backgroundColor, f);
                    androidx.compose.ui.layout.n0_2 measurePolicy = b0.t_2.a(b0.j.c, j1.c_2.K, composer, 0);
                    int currentCompositeKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap currentCompositionLocalMap = composer.l();
                    androidx.compose.ui.Modifier materialize = j1.a_2.c(paddingAll, composer);
                    androidx.compose.ui.node.k_2.c.getClass();
                    androidx.compose.ui.node.e0_2 constructor = androidx.compose.ui.node.j.b;
                    // The outer node is opened with e0, and then the node is either built from
                    // constructor (when composer.S is set) or handled by o0; the same pattern
                    // repeats for the inner node below.
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    androidx.compose.ui.node.i_2 setBlock = androidx.compose.ui.node.j.e;
                    // Measure policy, local map, key hash and modifier are handed to the node in
                    // this order, through four set blocks that are reused for the inner node.
                    x0.b_2.A(measurePolicy, setBlock, composer);
                    androidx.compose.ui.node.i_2 setBlock2 = androidx.compose.ui.node.j.d;
                    x0.b_2.A(currentCompositionLocalMap, setBlock2, composer);
                    androidx.compose.ui.node.i_2 setBlock3 = androidx.compose.ui.node.j.f;
                    // The key hash is passed on only when composer.S is set or the value read back
                    // from P differs from the current hash.
                    if (composer.S || !Intrinsics.areEqual(composer.P(), currentCompositeKeyHash)) {
                        h1.r_2.z(currentCompositeKeyHash, composer, currentCompositeKeyHash, setBlock3);
                    }
                    androidx.compose.ui.node.i_2 setBlock4 = androidx.compose.ui.node.j.c;
                    x0.b_2.A(materialize, setBlock4, composer);
                    String stringResource = k1_2.a(R.string.rename_project, composer);
                    long j2 = ((androidx.compose.material3.l0_2) composer.j(colorSchemeLocal)).q;
                    long fontSize = r6.d(20);
                    q2.j fontWeight = q2.j.E;
                    // The title uses the rename_project string, field q of the color scheme and
                    // size r6.d(20).
                    b7_2.b(stringResource, androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0F, 0.0F, 0.0F, f, 7), j2, null, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    String str = (String) state.getValue();
                    // The error state must hold a non-null Boolean; unboxing null here throws
                    // NullPointerException.
                    boolean booleanValue = (Boolean) state2.getValue();
                    j0.d_2 of2 = j0.e_2.a(8);
                    androidx.compose.ui.Modifier paddingHorizontal = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), 0.0F, 0.0F, 0.0F, f, 7);
                    boolean changedState = composer.f(state);
                    Object rememberedValue = composer.P();
                    Object composerEmpty = androidx.compose.runtime.Composer.Empty;
                    // A new j7_2 bound to the name state is built only when composer.f(state)
                    // reports a change or the value read back equals Composer.Empty, and the
                    // result is passed to composer.l0.
                    if (changedState || rememberedValue == composerEmpty) {
                        rememberedValue = new j7_2(state, 28);
                        composer.l0(rememberedValue);
                    }
                    // The field shows the name state's current String, uses nameLabel and the
                    // error flag, and gets the value built just above as its Function1.
                    j3_2.a(str, (Function1) rememberedValue, paddingHorizontal, false, null, ProjectActions.nameLabel, booleanValue, null, null, null, 0, 0, of2, null, composer, 1573248);
                    androidx.compose.ui.Modifier fillFraction = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
                    // The inner node spans the full width and holds the dismiss and rename
                    // actions.
                    androidx.compose.ui.layout.n0_2 measurePolicy2 = b0.v0_2.a(b0.j.b, j1.c_2.H, composer, 6);
                    int currentCompositeKeyHash2 = Long.hashCode(composer.T);
                    CompositionLocalMap currentCompositionLocalMap2 = composer.l();
                    androidx.compose.ui.Modifier materialize2 = j1.a_2.c(fillFraction, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    x0.b_2.A(measurePolicy2, setBlock, composer);
                    x0.b_2.A(currentCompositionLocalMap2, setBlock2, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.P(), currentCompositeKeyHash2)) {
                        h1.r_2.z(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setBlock3);
                    }
                    x0.b_2.A(materialize2, setBlock4, composer);
                    // The dismiss action receives the onDismiss function from third unchanged.
                    w3_2.j(function02, androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0F, 0.0F, f, 0.0F, 11), false, null, null, null, ProjectActions.dismissLabel, composer, 805306416, 508);
                    // The rename action receives false here while the error flag is true, so
                    // renaming depends on the error state being false.
                    boolean z = !(Boolean) state2.getValue();
                    boolean changedState2 = composer.f(function12) | composer.f(state);
                    Object rememberedValue2 = composer.P();
                    // SwitchThunk 19 with the rename callback and the name state is rebuilt when
                    // either of them reports a change, or when nothing has been stored yet.
                    if (changedState2 || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new SwitchThunk(19, function12, state);
                        composer.l0(rememberedValue2);
                    }
                    w3_2.j((Function0) rememberedValue2, null, z, null, null, null, f1.i_2.d(2079986382, new EditorButtons(state2, 2), composer), composer, 805306368, 506);
                    // One p(true) for each of the two e0 calls above, the inner node first and
                    // then the outer one.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            default:
                EditorViewModel editorViewModel = (EditorViewModel) obj3;
                androidx.compose.ui.Modifier modifier4 = (androidx.compose.ui.Modifier) obj6;
                String str2 = (String) obj4;
                Params params = (Params) obj5;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Default kind, which covers every kind above 4 and any negative one: editor
                // screen with the view model from first, the String from second and the Params
                // from third.
                EditorComposables.editorScreen(editorViewModel, modifier4, str2, params, composer5, x0.b_2.D(1));
                return unit;
        }
    }
}
