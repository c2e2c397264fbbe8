/*
 * Builds the activity's root composable as three nested layers of one class. Kind 0 provides the
 * RootComponent through DefaultLocals and wraps kind 1, which applies AppColors.applyTheme and
 * wraps kind 2. Kind 2 holds the screen state: a snackbar host state, a Boolean that starts as
 * null, and two alert dialogs that end the activity. It collects the active stack child and the
 * paywall slot child, and finally calls drawSnackbarHost with all of them. Every layer reads
 * mainActivity.component, which must be set before composition.
 */
package app.root;

import android.content.Context;

import androidx.compose.material3.l6_2;
import androidx.compose.material3.x5_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.background.tasks.SuspendTaskLambda;
import app.editor.callbacks.StyleMapper;
import app.playback.PaywallComponent;
import app.slider.ComposeWidgets;
import theme.AppColors;
import app.base.BaseViewModel;

import com.lanvavia.app.R;
import com.lanvavia.root.MainActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

import app.support.k1_2;
import app.support.qc_2;

public final class RootContent implements Function2 {
    /**
     * 0 and 1 are the outer wrappers, and any other value is the full screen body.
     */
    public final int kind;
    public final MainActivity activity;

    public RootContent(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                MainActivity mainActivity2 = MainActivity.instance;
                // As in the other composable bodies, work is skipped with composer.V unless
                // composer.S accepts the low two bits of the Integer.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.runtime.DynamicProvidableCompositionLocal compositionLocal = DefaultLocals.compositionLocal;
                    RootComponent rootComponent0 = mainActivity.component;
                    // The field is checked on each read, so composing before component is assigned
                    // throws.
                    if (rootComponent0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("component");
                        throw null;
                    }
                    // Kind 1 is wrapped by f1.i_2.d under its own fixed key, and kind 2 is wrapped
                    // the same way below.
                    x0.b_2.a(compositionLocal.a(rootComponent0), f1.i_2.d(460576031, new RootContent(mainActivity, 1), composer), composer, 56);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                MainActivity mainActivity3 = MainActivity.instance;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    AppColors.applyTheme(f1.i_2.d(-165239973, new RootContent(mainActivity, 2), composer2), composer2, 6);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                MainActivity mainActivity4 = MainActivity.instance;
                Unit unit = Unit.INSTANCE;
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Object rememberedValue = composer3.P();
                    Object composerEmpty = androidx.compose.runtime.Composer.Empty;
                    // Built only when the value read back is Composer.Empty.
                    if (rememberedValue == composerEmpty) {
                        rememberedValue = new x5_2();
                        composer3.l0(rememberedValue);
                    }
                    x5_2 snackbarHostState = (x5_2) rememberedValue;
                    Context context = (Context) composer3.j(AndroidCompositionLocals_androidKt.b);
                    Object rememberedValue2 = composer3.P();
                    if (rememberedValue2 == composerEmpty) {
                        // This state has three values: null shows neither dialog, FALSE shows the
                        // init-error dialog, and TRUE is the only value that passes true to
                        // drawSnackbarHost.
                        rememberedValue2 = x0.b_2.u(null);
                        composer3.l0(rememberedValue2);
                    }
                    State booleanState = (androidx.compose.runtime.MutableState) rememberedValue2;
                    if (Intrinsics.areEqual((Boolean) booleanState.getValue(), Boolean.FALSE)) {
                        // Each branch opens a group with a0 under its own key; both else branches
                        // share the key -638507033, and one p(false) follows either branch.
                        composer3.a0(118184984);
                        String stringResource = k1_2.a(R.string.app_init_error_title, composer3);
                        String stringResource2 = k1_2.a(R.string.app_init_error_message, composer3);
                        boolean changed = composer3.h(mainActivity);
                        Object rememberedValue3 = composer3.P();
                        if (changed || rememberedValue3 == composerEmpty) {
                            // FinishActivityAction 0 is used for the init-error dialog and 1 for
                            // the country dialog; each is rebuilt when composer.h reports a change
                            // to the activity.
                            rememberedValue3 = new FinishActivityAction(mainActivity, 0);
                            composer3.l0(rememberedValue3);
                        }
                        ComposeWidgets.alertDialog(stringResource, stringResource2, (Function0) rememberedValue3, composer3, 0);
                    } else {
                        composer3.a0(-638507033);
                    }
                    composer3.p(false);
                    BaseViewModel baseViewModel = mainActivity.component;
                    if (baseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("component");
                        throw null;
                    }
                    MutableStateFlow stateFlow = baseViewModel.state;
                    Object rememberedValue4 = composer3.P();
                    if (rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new StyleMapper(19);
                        composer3.l0(rememberedValue4);
                    }
                    // The component's state flow is mapped through StyleMapper 19 by qc_2.b; a
                    // true result shows the not-available dialog.
                    if ((Boolean) qc_2.b(stateFlow, (Function1) rememberedValue4, composer3).getValue()) {
                        composer3.a0(118197044);
                        String stringResource3 = k1_2.a(R.string.app_not_available_in_country_title, composer3);
                        String stringResource4 = k1_2.a(R.string.app_not_available_in_country_message, composer3);
                        boolean changed2 = composer3.h(mainActivity);
                        Object rememberedValue5 = composer3.P();
                        if (changed2 || rememberedValue5 == composerEmpty) {
                            rememberedValue5 = new FinishActivityAction(mainActivity, 1);
                            composer3.l0(rememberedValue5);
                        }
                        ComposeWidgets.alertDialog(stringResource3, stringResource4, (Function0) rememberedValue5, composer3, 0);
                    } else {
                        composer3.a0(-638507033);
                    }
                    composer3.p(false);
                    boolean changed3 = composer3.h(context);
                    Object rememberedValue6 = composer3.P();
                    if (changed3 || rememberedValue6 == composerEmpty) {
                        // l6_2 gets the context and the init state, so it is the value that can
                        // move that state away from null; it is rebuilt only when the context
                        // changes.
                        rememberedValue6 = new l6_2(context, booleanState, null, 6);
                        composer3.l0(rememberedValue6);
                    }
                    x0.b_2.g(unit, (Function2) rememberedValue6, composer3);
                    RootComponent rootComponent = mainActivity.component;
                    if (rootComponent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("component");
                        throw null;
                    }
                    com.arkivanov.decompose.value.Value childStack = rootComponent.childStack;
                    Object stackValue;
                    // The current value is read under the value's own lock
                    synchronized (childStack) {
                        stackValue = childStack.getValue();
                    }
                    com.arkivanov.decompose.Child.Created activeChild = ((com.arkivanov.decompose.router.stack.ChildStack) stackValue).getActive();
                    boolean changed4 = composer3.h(mainActivity);
                    Object rememberedValue7 = composer3.P();
                    if (changed4 || rememberedValue7 == composerEmpty) {
                        rememberedValue7 = new AppUpdateCheckCoroutine(mainActivity, null, 1);
                        composer3.l0(rememberedValue7);
                    }
                    // Stack changes flow into collectState through AppUpdateCheckCoroutine 1.
                    State collectState = x0.b_2.w(activeChild, (Function2) rememberedValue7, composer3);
                    RootComponent rootComponent2 = mainActivity.component;
                    if (rootComponent2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("component");
                        throw null;
                    }
                    com.arkivanov.decompose.value.Value childSlot = rootComponent2.childSlot;
                    Object slotValue;
                    synchronized (childSlot) {
                        slotValue = childSlot.getValue();
                    }
                    com.arkivanov.decompose.Child.Created slotChild = ((com.arkivanov.decompose.router.slot.ChildSlot) slotValue).getChild();
                    // An empty slot gives null, which the paywall state below passes on as is.
                    PaywallComponent slotInstance = slotChild != null ? (PaywallComponent) slotChild.getInstance() : null;
                    boolean changed5 = composer3.h(mainActivity);
                    Object rememberedValue8 = composer3.P();
                    if (changed5 || rememberedValue8 == composerEmpty) {
                        rememberedValue8 = new AppUpdateCheckCoroutine(mainActivity, null, 2);
                        composer3.l0(rememberedValue8);
                    }
                    State collectState2 = x0.b_2.w(slotInstance, (Function2) rememberedValue8, composer3);
                    RootComponent rootComponent3 = mainActivity.component;
                    if (rootComponent3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("component");
                        throw null;
                    }
                    boolean changed6 = composer3.h(mainActivity);
                    Object rememberedValue9 = composer3.P();
                    if (changed6 || rememberedValue9 == composerEmpty) {
                        // The snackbar host state goes into SuspendTaskLambda 17, and the task is
                        // keyed on the component itself.
                        rememberedValue9 = new SuspendTaskLambda(mainActivity, snackbarHostState, null, 17);
                        composer3.l0(rememberedValue9);
                    }
                    x0.b_2.g(rootComponent3, (Function2) rememberedValue9, composer3);
                    RootComponent rootComponent4 = mainActivity.component;
                    if (rootComponent4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("component");
                        throw null;
                    }
                    // The active child instance must be a ResultBase; any other type throws
                    // ClassCastException.
                    ResultBase child = (ResultBase) ((com.arkivanov.decompose.Child.Created) collectState.getValue()).getInstance();
                    boolean areEqual = Intrinsics.areEqual((Boolean) booleanState.getValue(), Boolean.TRUE);
                    // The last argument is true only once the init state is TRUE; null and FALSE
                    // both pass false.
                    mainActivity.drawSnackbarHost(rootComponent4, snackbarHostState, child, (PaywallComponent) collectState2.getValue(), areEqual, composer3, 48);
                } else {
                    composer3.V();
                }
                return unit;
        }
    }
}
