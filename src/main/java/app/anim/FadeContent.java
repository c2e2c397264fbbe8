/*
 * Builds a constraint layout body with two labeled sliders for a fade-in fraction and a fade-out
 * fraction, each limited to the range 0 to 1. On every pass that is not skipped, it resets the
 * scope's bookkeeping, creates four references and an end barrier behind the two labels, and gives
 * each slider a constraint block built from that barrier, with the fade-out block also using the
 * fade-in slider reference. The slider values come from the FadeState in fadeAlphas, and changes
 * go back through method references on FadeController. If the scope hash differs at the end of the
 * pass, onFinished is passed to ComposeHelpers.applyConstraints.
 */
package app.anim;

import kotlin.Unit;

import androidx.compose.material3.l0_2;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.q7_2;
import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.text.t0_2;

import androidx.constraintlayout.compose.c_2;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.LayoutReference;

import androidx.constraintlayout.core.parser.CLArray;
import androidx.constraintlayout.core.parser.CLContainer;
import androidx.constraintlayout.core.parser.CLElement;
import androidx.constraintlayout.core.parser.CLNumber;
import androidx.constraintlayout.core.parser.CLString;

import com.lanvavia.app.R;

import app.core.UnitsUtil;

import q2.j;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import holders.HeadersMap;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;

import kotlin.ranges.RangesKt;

import references.ActionReference;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.support.StringResources;

import app.slider.ComposeWidgets;

public final class FadeContent extends Lambda implements Function2 {
    /**
     * Set to Unit at the start of every pass that is not skipped.
     */
    public final MutableState fadeTrigger;
    public final ConstraintLayoutScope scope;
    public final Function0 onFinished;
    public final FadeController fadeState;
    public final State fadeAlphas;

    public FadeContent(MutableState fadeTrigger, ConstraintLayoutScope scope, Function0 onFinished, FadeController fadeState, MutableState fadeAlphas) {
        super(2);
        this.fadeTrigger = fadeTrigger;
        this.scope = scope;
        this.onFinished = onFinished;
        this.fadeState = fadeState;
        this.fadeAlphas = fadeAlphas;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer3 = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // body is skipped and nothing, fadeTrigger included, is written.
        if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
            composer3.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        fadeTrigger.setValue(Unit.INSTANCE);
        ConstraintLayoutScope scope = this.scope;
        // Keeps the hash from before this pass so the end of the body can tell whether the
        // declared helpers changed.
        int hashCode22 = scope.b;
        // Reset the scope before the content declares its references again.
        scope.a.C.clear();
        // d restarts from c so the barrier id taken below is numbered the same way on each pass,
        // and b restarts at 0 because it builds up this pass's hash.
        scope.d = scope.c;
        scope.b = 0;
        scope.f = 0;
        composer3.startReplaceableGroup(1790303171);
        HeadersMap constraintWidgets = scope.e;
        // The helper is created once and stored in e, so later passes reuse the same instance.
        if (constraintWidgets == null) {
            constraintWidgets = new HeadersMap(scope, 3);
            scope.e = constraintWidgets;
        }
        ConstraintLayoutScope headers = (ConstraintLayoutScope) constraintWidgets.scope;
        c_2 fadeInLabel = headers.b();
        c_2 fadeInSlider = headers.b();
        c_2 fadeOutLabel = headers.b();
        c_2 fadeOutSlider = headers.b();
        LayoutReference[] refsToArrange = {fadeInLabel, fadeOutLabel};
        float margin = 0;
        // End barrier behind both labels.
        LayoutReference id = new androidx.constraintlayout.compose.n_2(scope.d++);
        CLContainer array = new CLArray(new char[0]);
        for (int i3 = 0; i3 < 2; i3++) {
            array.add(CLString.allocate(refsToArrange[i3].a().toString().toCharArray()));
        }
        CLContainer barrierObject = scope.a(id);
        // The start and end positions cover indices 0 to 6 and 0 to 2, which are the last indices
        // of the 7-character "barrier" and the 3-character "end".
        CLElement clString = new CLString("barrier".toCharArray());
        clString.setStart(0L);
        clString.setEnd(6);
        barrierObject.put("type", clString);
        CLElement clString2 = new CLString("end".toCharArray());
        clString2.setStart(0L);
        clString2.setEnd(2);
        barrierObject.put("direction", clString2);
        barrierObject.put("margin", new CLNumber(margin));
        barrierObject.put("contains", array);
        // Rolling hash modulo 1000000007: the barrier adds 13, then each reference hash, then the
        // margin hash; for example, starting from b = 0, 0 * 1009 + 13 gives 13.
        scope.b = (scope.b * 1009 + 13) % 1000000007;
        for (int i3 = 0; i3 < 2; i3++) {
            int hashCode = refsToArrange[i3].hashCode();
            scope.b = (scope.b * 1009 + hashCode) % 1000000007;
        }
        int hashCode = Float.hashCode(margin);
        scope.b = (scope.b * 1009 + hashCode) % 1000000007;
        androidx.constraintlayout.compose.e_2 barrier = new androidx.constraintlayout.compose.e_2(id.a, 0, id);
        String str2 = StringResources.stringResource(R.string.fade_in, composer3);
        CompositionLocal typographyKey = TypographyKt.a;
        t0_2 style = ((q7_2) composer3.consume(typographyKey)).h;
        j labelWeight = j.E;
        CompositionLocal colorsKey = ColorSchemeKt.a;
        long l = ((l0_2) composer3.consume(colorsKey)).q;
        long l2 = UnitsUtil.sp(16);
        // Each remembered block is rebuilt only when the key it captures has changed or its slot
        // is still empty; otherwise the cached instance is reused.
        boolean changed = composer3.changed(fadeInSlider);
        Object remembered = composer3.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Empty;
        if (changed || remembered == empty) {
            remembered = new ConstraintBlock(fadeInSlider, 0);
            composer3.updateRememberedValue(remembered);
        }
        Function1 fadeInLabelBlock = (Function1) remembered;
        TextKt.b(str2, new androidx.constraintlayout.compose.g_2(fadeInLabel, fadeInLabelBlock), l, null, 0L, labelWeight, 0L, null, l2, 0, false, 0, 0,
                style, composer3, 1572864, 48, 128952);
        State alphas = fadeAlphas;
        float f = ((FadeState) alphas.getValue()).fadeInFraction;
        kotlin.ranges.ClosedFloatingPointRange floatRange = RangesKt.rangeTo(0.0f, 1.0f);
        FadeController controller = fadeState;
        // changedInstance compares the controller by identity, so a new controller instance causes
        // both method references to be rebuilt.
        boolean changedController = composer3.changedInstance(controller);
        Object rememberedUpdate = composer3.rememberedValue();
        if (changedController || rememberedUpdate == empty) {
            // The method reference to updateFadeIn is cast to Function1 below and used as the
            // slider's change callback.
            rememberedUpdate = new FadeLevelReference(1, fadeState, FadeController.class, "updateFadeIn", "updateFadeIn(F)V", 0, 0, 0);
            composer3.updateRememberedValue(rememberedUpdate);
        }
        KFunction updateFadeIn = (KFunction) rememberedUpdate;
        boolean changedController2 = composer3.changedInstance(controller);
        Object rememberedFinish = composer3.rememberedValue();
        if (changedController2 || rememberedFinish == empty) {
            // Both sliders' finish callbacks refer to updateFadeFinish; only the last constructor
            // argument differs, 1 here and 2 for fade-out.
            rememberedFinish = new ActionReference(0, fadeState, FadeController.class, "updateFadeFinish", "updateFadeFinish()V", 0, 0, 1);
            composer3.updateRememberedValue(rememberedFinish);
        }
        KFunction finishFadeIn = (KFunction) rememberedFinish;
        boolean changedBarrier = composer3.changed(barrier);
        Object rememberedBlock = composer3.rememberedValue();
        if (changedBarrier || rememberedBlock == empty) {
            rememberedBlock = new SwitchLambda3(barrier, 0);
            composer3.updateRememberedValue(rememberedBlock);
        }
        Function1 fadeInSliderBlock = (Function1) rememberedBlock;
        androidx.constraintlayout.compose.g_2 fadeInModifier = new androidx.constraintlayout.compose.g_2(fadeInSlider, fadeInSliderBlock);
        Function1 onFadeInChange = (Function1) updateFadeIn;
        Function0 onFadeInFinished = (Function0) finishFadeIn;
        boolean changedAlphas = composer3.changed(alphas);
        Object rememberedLabel = composer3.rememberedValue();
        // The label function is keyed on the alphas state object, so replacing that object
        // rebuilds the function.
        if (changedAlphas || rememberedLabel == empty) {
            rememberedLabel = new DimensionProvider(alphas, 1);
            composer3.updateRememberedValue(rememberedLabel);
        }
        ComposeWidgets.sliderWithValueLabel(f, onFadeInChange, fadeInModifier, floatRange, onFadeInFinished, null, (Function1) rememberedLabel, null,
                composer3, 0, 160);
        String str3 = StringResources.stringResource(R.string.fade_out, composer3);
        t0_2 style2 = ((q7_2) composer3.consume(typographyKey)).h;
        long l3 = ((l0_2) composer3.consume(colorsKey)).q;
        long l4 = UnitsUtil.sp(16);
        boolean changed2 = composer3.changed(fadeOutSlider);
        Object remembered2 = composer3.rememberedValue();
        if (changed2 || remembered2 == empty) {
            remembered2 = new ConstraintBlock(fadeOutSlider, 1);
            composer3.updateRememberedValue(remembered2);
        }
        Function1 fadeOutLabelBlock = (Function1) remembered2;
        TextKt.b(str3, new androidx.constraintlayout.compose.g_2(fadeOutLabel, fadeOutLabelBlock), l3, null, 0L, labelWeight, 0L, null, l4, 0, false, 0, 0,
                style2, composer3, 1572864, 48, 128952);
        float f2 = ((FadeState) alphas.getValue()).fadeOutFraction;
        kotlin.ranges.ClosedFloatingPointRange floatRange2 = RangesKt.rangeTo(0.0f, 1.0f);
        boolean changedController3 = composer3.changedInstance(controller);
        Object rememberedUpdate2 = composer3.rememberedValue();
        if (changedController3 || rememberedUpdate2 == empty) {
            rememberedUpdate2 = new FadeLevelReference(1, fadeState, FadeController.class, "updateFadeOut", "updateFadeOut(F)V", 0, 0, 1);
            composer3.updateRememberedValue(rememberedUpdate2);
        }
        KFunction updateFadeOut = (KFunction) rememberedUpdate2;
        boolean changedController4 = composer3.changedInstance(controller);
        Object rememberedFinish2 = composer3.rememberedValue();
        if (changedController4 || rememberedFinish2 == empty) {
            rememberedFinish2 = new ActionReference(0, fadeState, FadeController.class, "updateFadeFinish", "updateFadeFinish()V", 0, 0, 2);
            composer3.updateRememberedValue(rememberedFinish2);
        }
        KFunction finishFadeOut = (KFunction) rememberedFinish2;
        // The non-short-circuit OR makes both changed calls always run, so each one records its
        // slot even when the first already reports a change.
        boolean changedRefs = composer3.changed(barrier) | composer3.changed(fadeInSlider);
        Object rememberedBlock2 = composer3.rememberedValue();
        if (changedRefs || rememberedBlock2 == empty) {
            rememberedBlock2 = new ComposeCallback(0, barrier, fadeInSlider);
            composer3.updateRememberedValue(rememberedBlock2);
        }
        Function1 fadeOutSliderBlock = (Function1) rememberedBlock2;
        androidx.constraintlayout.compose.g_2 fadeOutModifier = new androidx.constraintlayout.compose.g_2(fadeOutSlider, fadeOutSliderBlock);
        Function1 onFadeOutChange = (Function1) updateFadeOut;
        Function0 onFadeOutFinished = (Function0) finishFadeOut;
        boolean changedAlphas2 = composer3.changed(alphas);
        Object rememberedLabel2 = composer3.rememberedValue();
        if (changedAlphas2 || rememberedLabel2 == empty) {
            rememberedLabel2 = new DimensionProvider(alphas, 0);
            composer3.updateRememberedValue(rememberedLabel2);
        }
        ComposeWidgets.sliderWithValueLabel(f2, onFadeOutChange, fadeOutModifier, floatRange2, onFadeOutFinished, null, (Function1) rememberedLabel2, null,
                composer3, 0, 160);
        // Closes the group opened by startReplaceableGroup, so the two calls must stay paired on
        // every path through this body.
        composer3.endReplaceGroup(false);
        // A hash that differs from the one saved at the start means this pass declared different
        // helpers, and only then is onFinished passed on; an equal hash skips the call.
        if (scope.b != hashCode22) {
            ComposeHelpers.applyConstraints(onFinished, composer3);
        }
        return Unit.INSTANCE;
    }
}
