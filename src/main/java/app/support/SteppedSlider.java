/*
 * Implements a horizontally scrolled, ruler-style slider in Compose with one tick per step across
 * range, spaced tickSpacing apart. A pixel scroll offset is converted to and from a value by
 * valueToPosition and positionToValue. drawSteppedSlider remembers the derived tick count, maximum
 * offset, label interval and starting offset, along with offset, drag and pending-value state. It
 * then wires a scrollable state, a snap effect, a settle effect and a draw block around them.
 * Every remembered slot is read by position through composer.P(), so their order must not change.
 */
package app.support;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class SteppedSlider {

  /** Maps [value], clamped to [range], to its offset along the ticks. */
  public static final float valueToPosition(kotlin.ranges.ClosedFloatingPointRange<Float> range, float step, float tickSpacing, float value) {
    float minVal = range.getStart();
    float maxVal = range.getEndInclusive();
    // Example: range 0..10, step 0.5, tickSpacing 20 and value 3 give (3 - 0) / 0.5 * 20 = 120; a
    // value of 12 is first bounded to 10, giving 400.
    return (wc.b6_2.e(value, minVal, maxVal) - minVal) / step * tickSpacing;
  }

  /** Maps an offset along the ticks back to a value, clamped to [range]. */
  public static final float positionToValue(kotlin.ranges.ClosedFloatingPointRange<Float> range, float tickSpacing, float step, float position) {
    float minVal = range.getStart();
    // Inverse of valueToPosition: 120 with the same numbers gives 120 / 20 * 0.5 + 0 = 3. The
    // result is not rounded to a step, so offsets between ticks give values between steps.
    return wc.b6_2.e(position / tickSpacing * step + minVal, minVal, range.getEndInclusive());
  }

  /**
   * Steps-based slider component.
   */
  public static final void drawSteppedSlider(float value, Function1 onValueChanged, kotlin.ranges.ClosedFloatingPointRange<Float> range, float step,
      float labelStep, long activeColor, long indicatorColor, long trackColor, long labelColor,
      Function1 labelFormatter, float tickSpacing, float height, float tickHeightFraction, boolean snapToTicks,
      Function1 onSnapped, Function1 valueTransform, Function1 onSettled, androidx.compose.runtime.Composer composer, int changed) {
    float min = range.getStart();
    float max = range.getEndInclusive();
    Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
    composer.c0(-284040039);
    // Packs a change state for each parameter slot: the composer compares each argument with its
    // last value. For example, value's slot is bits 4-6, where 32 means changed and 16 unchanged.
    // Slots filled with fixed constants are never compared.
    int dirty = changed | (composer.c(value) ? 32 : 16) | (composer.h(onValueChanged) ? 256 : 128)
        | (composer.f(range) ? 2048 : 1024) | (composer.c(step) ? 16384 : 8192)
        | (composer.c(labelStep) ? 131072 : 65536) | 0x480000 | (composer.e(trackColor) ? 67108864 : 33554432)
        | 0x10000000;
    int dirty1 = (composer.h(labelFormatter) ? 4 : 2) | 0x2db6db0;
    // The masks compare every slot with the all-unchanged pattern; when composer.S returns false
    // the body is skipped, and the composer.V() at the end keeps the previous output.
    if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
      composer.X();
      Object empty = androidx.compose.runtime.Composer.Empty;
      int defaultsDirty1;
      int defaultsDirty;
      // This branch uses the passed arguments as given. The other branch replaces colors,
      // onSnapped, onSettled, valueTransform, tickHeightFraction and snapToTicks with defaults,
      // dropping whatever the caller passed for them.
      if ((changed & 1) != 0 && !composer.B()) {
        composer.V();
        defaultsDirty1 = dirty1 & 0xf1ffffff;
        defaultsDirty = dirty & 0x8e07ffff;
      } else {
        // Default colors come from the theme.
        androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = androidx.compose.material3.m0_2.a;
        activeColor = ((androidx.compose.material3.l0_2) composer.j(colorsLocal)).p;
        indicatorColor = ((androidx.compose.material3.l0_2) composer.j(colorsLocal)).a;
        labelColor = ((androidx.compose.material3.l0_2) composer.j(colorsLocal)).o;
        defaultsDirty = dirty & 0x8e07ffff;
        Object defaultOnSnapped = composer.P();
        if (defaultOnSnapped == empty) {
          // Default lambdas are remembered once so their identity stays the same across
          // compositions and does not invalidate the blocks that capture them.
          defaultOnSnapped = new app.processtext.ProcessTextLambda(14);
          composer.l0(defaultOnSnapped);
        }
        onSnapped = (Function1) defaultOnSnapped;
        Object defaultOnSettled = composer.P();
        if (defaultOnSettled == empty) {
          defaultOnSettled = new app.editor.screen.ValueSelector(18);
          composer.l0(defaultOnSettled);
        }
        onSettled = (Function1) defaultOnSettled;
        defaultsDirty1 = dirty1 & 0xf1ffffff;
        tickHeightFraction = 0.6F;
        snapToTicks = true;
        // valueTransform gets the very same remembered lambda as onSettled.
        valueTransform = onSettled;
      }
      composer.q();
      // step and labelStep must be positive and range non-empty, or the divisions below break; the
      // negated comparisons also reject NaN.
      if (!(step > 0.0F) || !(labelStep > 0.0F) || !(max > min)) {
        throw new IllegalArgumentException("Invalid range/steps");
      }
      androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.j(e2.m1_2.h);
      float tickSpacingPx = density.toPx_0680j_4(tickSpacing);
      float heightPx = density.toPx_0680j_4(height);
      float strokeWidthPx = density.toPx_0680j_4(2);
      int rangeBits = defaultsDirty & 0x1c00;
      int stepBits = defaultsDirty & 0xe000;
      // rangeBits equals 2048 and stepBits 16384 only when range or step changed, so the tick
      // count is recomputed just then or on first composition.
      int tickCountInvalid = (rangeBits == 2048 ? 1 : 0) | (stepBits == 16384 ? 1 : 0);
      Object cachedTickCount = composer.P();
      if (tickCountInvalid != 0 || cachedTickCount == empty) {
        // Example: range 0..10 with step 0.5 gives (int) 20 + 1 = 21 ticks. The cast truncates, so
        // step 3 gives 3 + 1 = 4 ticks, with the last one at 9, below max.
        int steps = (int) ((max - min) / step);
        if (steps < 0) {
          steps = 0;
        }
        steps++;
        cachedTickCount = steps;
        composer.l0(cachedTickCount);
      }
      int tickCount = ((Number) cachedTickCount).intValue();
      boolean maxOffsetInvalid = composer.d(tickCount) | composer.c(tickSpacingPx);
      Object cachedMaxOffset = composer.P();
      if (maxOffsetInvalid || cachedMaxOffset == empty) {
        int lastIndex = tickCount - 1;
        // The last tick's offset bounds scrolling: 21 ticks at 20 px give 20 * 20 = 400 px.
        cachedMaxOffset = (lastIndex < 0 ? 0 : lastIndex) * tickSpacingPx;
        composer.l0(cachedMaxOffset);
      }
      float maxOffset = ((Number) cachedMaxOffset).floatValue();
      int labelEveryInvalid = ((defaultsDirty & 0x70000) == 131072 ? 1 : 0) | (stepBits == 16384 ? 1 : 0);
      Object cachedLabelEvery = composer.P();
      if (labelEveryInvalid != 0 || cachedLabelEvery == empty) {
        // Every tick is labelled at most: labelStep 2 over step 0.5 gives a ratio of 4, so every
        // fourth tick gets a label.
        cachedLabelEvery = Math.max(1, sk.a_2.c(labelStep / step));
        composer.l0(cachedLabelEvery);
      }
      int labelEvery = ((Number) cachedLabelEvery).intValue();
      int valueBits = defaultsDirty & 0x70;
      // The starting offset follows value only when value itself changed; other recompositions
      // keep the cached one.
      int initialOffsetInvalid = valueBits == 32 ? 1 : 0;
      Object cachedInitialOffset = composer.P();
      if (initialOffsetInvalid != 0 || cachedInitialOffset == empty) {
        cachedInitialOffset = valueToPosition(range, step, tickSpacingPx, value);
        composer.l0(cachedInitialOffset);
      }
      float initialOffset = ((Number) cachedInitialOffset).floatValue();
      Object cachedOffset = composer.P();
      if (cachedOffset == empty) {
        // The offset holder is made once, from the starting offset bounded to 0..maxOffset. After
        // that it changes only through the blocks and effects it is passed to.
        cachedOffset = t.d_2.a(wc.b6_2.e(initialOffset, 0.0F, maxOffset));
        composer.l0(cachedOffset);
      }
      t.c_2 offset = (t.c_2) cachedOffset;
      Object cachedScope = composer.P();
      if (cachedScope == empty) {
        cachedScope = x0.b_2.n(composer);
        composer.l0(cachedScope);
      }
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) cachedScope;
      Object cachedDragging = composer.P();
      if (cachedDragging == empty) {
        cachedDragging = x0.b_2.u(Boolean.FALSE);
        composer.l0(cachedDragging);
      }
      androidx.compose.runtime.MutableState isDragging = (androidx.compose.runtime.MutableState) cachedDragging;
      Object cachedPending = composer.P();
      if (cachedPending == empty) {
        // pendingValue starts null and is shared by the scroll block and the settle effect.
        cachedPending = x0.b_2.u(null);
        composer.l0(cachedPending);
      }
      androidx.compose.runtime.MutableState pendingValue = (androidx.compose.runtime.MutableState) cachedPending;
      boolean scrollInvalid = composer.h(offset) | composer.c(maxOffset) | composer.h(coroutineScope) | rangeBits == 2048
          | composer.c(tickSpacingPx) | stepBits == 16384;
      int onValueChangedBits = defaultsDirty & 0x380;
      // The scroll block is rebuilt when offset, bounds, scope, range, step, spacing or
      // onValueChanged change, so scrolling reports through the current callback.
      boolean scrollBlockInvalid = scrollInvalid | onValueChangedBits == 256;
      Object cachedScrollBlock = composer.P();
      if (scrollBlockInvalid || cachedScrollBlock == empty) {
        cachedScrollBlock = new app.timeline.SnapFlingAction(offset, maxOffset, coroutineScope, valueTransform, onValueChanged,
            isDragging, range, tickSpacingPx, step, pendingValue);
        composer.l0(cachedScrollBlock);
      }
      // x.t2_2.h turns that block into the ScrollableState used by the scroll modifier and both
      // effects.
      androidx.compose.foundation.gestures.ScrollableState scrollState = x.t2_2.h((Function1) cachedScrollBlock, composer);
      Float valueKey = value;
      Boolean scrolling = scrollState.b();
      boolean snapInvalid = valueBits == 32 | (composer.h(scrollState) | rangeBits == 2048 | stepBits == 16384
          | composer.c(tickSpacingPx)) | composer.c(maxOffset) | composer.h(offset);
      Object cachedSnap = composer.P();
      if (snapInvalid || cachedSnap == empty) {
        app.ui.ruler.RulerSnapEffect snapEffect = new app.ui.ruler.RulerSnapEffect(scrollState, value, maxOffset, offset, range, step,
            tickSpacingPx, null);
        composer.l0(snapEffect);
        cachedSnap = snapEffect;
      }
      // The snap effect is handed value and the current scrolling flag as keys. Its block is
      // rebuilt when value, range, step, spacing, maxOffset, offset or scrollState change.
      x0.b_2.f(valueKey, scrolling, (Function2) cachedSnap, composer);
      Boolean scrollingForSettle = scrollState.b();
      boolean settleInvalid = composer.h(scrollState) | rangeBits == 2048 | composer.c(tickSpacingPx) | stepBits == 16384
          | composer.h(offset) | composer.f(onSettled) | composer.c(maxOffset) | onValueChangedBits == 256;
      Object cachedSettle = composer.P();
      if (settleInvalid || cachedSettle == empty) {
        app.ui.ruler.SnapToValueEffect settleEffect = new app.ui.ruler.SnapToValueEffect(onSnapped, scrollState, snapToTicks, offset,
            onSettled, range, maxOffset, onValueChanged, isDragging, tickSpacingPx, step, pendingValue, null);
        composer.l0(settleEffect);
        cachedSettle = settleEffect;
      }
      // The settle effect is keyed only on the scrolling flag and shares isDragging and
      // pendingValue with the scroll block.
      x0.b_2.g(scrollingForSettle, (Function2) cachedSettle, composer);
      Object cachedPaint = composer.P();
      if (cachedPaint == empty) {
        Paint paint = new Paint();
        cachedPaint = paint;
        // labelColor and text size are applied only when the Paint is first made; the slot has no
        // key, so later compositions reuse that Paint.
        paint.setColor(ColorKt.toArgb_8_81llA(labelColor));
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(density.toPx__R2X_6o(app.core.r6.d(14)));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        composer.l0(cachedPaint);
      }
      Paint labelPaint = (Paint) cachedPaint;
      Object cachedRect = composer.P();
      if (cachedRect == empty) {
        cachedRect = new Rect();
        composer.l0(cachedRect);
      }
      Rect textBounds = (Rect) cachedRect;
      androidx.compose.foundation.OverscrollEffect overscroll = androidx.compose.foundation.d_2.b(composer);
      androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0F);
      androidx.compose.foundation.gestures.DefaultFlingBehavior flingBehavior = x.t2_2.g(composer);
      // The modifier is built inside out from fillWidth: first the horizontal scrollable with
      // flingBehavior, then the height, then overscroll.
      androidx.compose.ui.Modifier sliderModifier = kb_2.a(androidx.compose.foundation.d_2.a(androidx.compose.foundation.layout.c_2.e(
          androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.gestures.b_2.b(fillWidth, scrollState,
              Orientation.Horizontal, false, false, flingBehavior, null, 44), 0.0F, 7, 1), height), overscroll),
          p1.l0_2.a);
      // The draw block is rebuilt when anything it draws with changes. trackColor's change comes
      // from its stored bits where they settle it, and from composer.e otherwise.
      boolean drawInvalid = composer.h(offset) | composer.c(tickSpacingPx) | composer.d(tickCount) | composer.d(labelEvery)
          | composer.c(strokeWidthPx) | composer.c(heightPx) | composer.e(indicatorColor)
          | ((defaultsDirty & 0xe000000 ^ 0x6000000) > 67108864 && composer.e(trackColor)
              || (defaultsDirty & 0x6000000) == 67108864) | rangeBits == 2048
          | stepBits == 16384 | (defaultsDirty1 & 0xe) == 4 | composer.h(labelPaint) | composer.h(textBounds);
      boolean drawBlockInvalid = composer.e(activeColor) | drawInvalid;
      Object cachedDraw = composer.P();
      if (drawBlockInvalid || cachedDraw == empty) {
        app.ui.ruler.RulerDrawer drawer = new app.ui.ruler.RulerDrawer(offset, tickSpacingPx, tickCount, trackColor, strokeWidthPx, heightPx,
            valueTransform, labelFormatter, labelPaint, textBounds, activeColor, labelEvery, tickHeightFraction,
            indicatorColor, range, step);
        composer.l0(drawer);
        cachedDraw = drawer;
      }
      s4.b_2.a(sliderModifier, (Function1) cachedDraw, composer, 0);
    } else {
      composer.V();
    }
    androidx.compose.runtime.RecomposeScopeImpl recomposeScope = composer.t();
    if (recomposeScope != null) {
      // The recompose scope gets a block holding every argument and the incoming changed flags, so
      // the slider can be recomposed on its own with the same inputs.
      recomposeScope.d = new app.ui.ruler.RulerRecomposeBlock(value, onValueChanged, range, step, labelStep, activeColor,
          indicatorColor, trackColor, labelColor, labelFormatter, tickSpacing, height, tickHeightFraction, snapToTicks,
          onSnapped, valueTransform, onSettled, changed);
    }
  }
}
