package com.lanvavia.editor.dto;

import com.lanvavia.app.R;

import androidx.compose.foundation.text.selection.s_2;

import app.timeline2.Animatable;
import app.timeline2.BlurrinessParam;
import app.timeline2.BooleanVector;
import app.timeline2.CenterParam;
import app.timeline2.ColorParam;
import app.timeline2.ColorSensitivityParam;
import app.timeline2.ColorVector;
import app.timeline2.CoordinateSpaceParam;
import app.timeline2.EdgeCleanParam;
import app.timeline2.EdgeHardnessParam;
import app.timeline2.EdgePreserveParam;
import app.timeline2.EffectDispatcher;
import app.timeline2.EndColorParam;
import app.timeline2.EnumValue;
import app.timeline2.ExtendParam;
import app.timeline2.FeatherParam;
import app.timeline2.FloatVector;
import app.timeline2.FocusParam;
import app.timeline2.FrontBlendingParam;
import app.timeline2.FrontOpacityParam;
import app.timeline2.IntensityParam;
import app.timeline2.KeyColorParam;
import app.timeline2.MaskChannelParam;
import app.timeline2.OffsetProperty;
import app.timeline2.OffsetXProperty;
import app.timeline2.OffsetYProperty;
import app.timeline2.OpacityParam;
import app.timeline2.ParamDef;
import app.timeline2.Property;
import app.timeline2.RotationParam;
import app.timeline2.ScaleParam;
import app.timeline2.ShadowOpacityParam;
import app.timeline2.ShadowThresholdParam;
import app.timeline2.ThicknessParam;
import app.timeline2.ThresholdParam;
import app.timeline2.ToleranceParam;
import app.timeline2.ZoomParam;

import java.util.Arrays;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function4;

/**
 * The effect catalogue: one constant per GL effect renderer of the first commit
 * (EffectDispatcher kinds 0-7, selection.s_2 kinds 13-28 and its default), named for what the
 * renderer draws, with the params it reads at their starting values. A saved project stores an
 * effect by its name(), and the lists order and key effects by ordinal(). Premium effects are
 * locked without the pro entitlement; those are the ones the paywall's carousel may show.
 */
public enum EffectConfig {
    POLKA_DOTS(EffectType.STYLE, true, R.string.effect_polka_dots, new EffectDispatcher(0),
            f(IntensityParam.INTENSITY, 0.5f), f(OffsetXProperty.OFFSET_X, 0f), f(OffsetYProperty.OFFSET_Y, 0f), space()),
    STIPPLES(EffectType.STYLE, true, R.string.effect_stipples, new EffectDispatcher(1),
            f(IntensityParam.INTENSITY, 0.5f), f(OffsetXProperty.OFFSET_X, 0f), f(OffsetYProperty.OFFSET_Y, 0f), space()),
    COLOR_OVERLAY(EffectType.COLOR, false, R.string.effect_color_overlay, new EffectDispatcher(2),
            c(ColorParam.COLOR, 0xFF3F51B5), f(FrontOpacityParam.INSTANCE, 0.5f), blend()),
    BACKGROUND_BLUR(EffectType.BLUR, true, R.string.effect_background_blur, new EffectDispatcher(3),
            f(OpacityParam.OPACITY, 1f), b(CenterParam.INSTANCE, true), f(BlurrinessParam.BLURRINESS, 0.5f), f(FrontOpacityParam.INSTANCE, 1f), blend(), space()),
    LINEAR_GRADIENT(EffectType.COLOR, false, R.string.effect_linear_gradient, new EffectDispatcher(4),
            c(app.timeline2.StartColorParam.START_COLOR, 0xFFFFFFFF), c(EndColorParam.INSTANCE, 0xFF000000), f(RotationParam.ROTATION, 0f), space(),
            f(ScaleParam.INSTANCE, 0f), e(ExtendParam.EXTEND, ExtendMode.CLAMP), f(FrontOpacityParam.INSTANCE, 0.5f), blend()),
    BACKGROUND_BLEND(EffectType.BLUR, true, R.string.effect_background_blend, new EffectDispatcher(5),
            f(OpacityParam.OPACITY, 1f), b(CenterParam.INSTANCE, true), f(BlurrinessParam.BLURRINESS, 0.5f), f(FrontOpacityParam.INSTANCE, 1f), blend(), space()),
    RADIAL_GRADIENT(EffectType.COLOR, false, R.string.effect_radial_gradient, new EffectDispatcher(6),
            c(app.timeline2.StartColorParam.START_COLOR, 0xFFFFFFFF), c(EndColorParam.INSTANCE, 0xFF000000), f(OffsetXProperty.OFFSET_X, 0f), f(OffsetYProperty.OFFSET_Y, 0f),
            space(), e(ExtendParam.EXTEND, ExtendMode.CLAMP), f(FrontOpacityParam.INSTANCE, 0.5f), blend()),
    ZOOMED_BACKGROUND(EffectType.BLUR, true, R.string.effect_zoomed_background, new EffectDispatcher(7),
            f(OpacityParam.OPACITY, 1f), f(ZoomParam.ZOOM, 0.2f), f(BlurrinessParam.BLURRINESS, 0.5f), f(FrontOpacityParam.INSTANCE, 1f), blend(), space()),
    BLURRED_ZOOM(EffectType.BLUR, true, R.string.effect_blurred_zoom, new s_2(13),
            f(OpacityParam.OPACITY, 1f), f(ZoomParam.ZOOM, 0.2f), f(BlurrinessParam.BLURRINESS, 0.5f), f(FrontOpacityParam.INSTANCE, 1f), blend(), space()),
    CHROMA_KEY_SHADOW(EffectType.KEY, true, R.string.effect_chroma_key_shadow, new s_2(14),
            c(KeyColorParam.KEY_COLOR, 0xFF00FF00), f(ToleranceParam.TOLERANCE, 0.4f), f(ShadowThresholdParam.SHADOW_THRESHOLD, 0.5f),
            f(ShadowOpacityParam.SHADOW_OPACITY, 0.5f), f(EdgeCleanParam.EDGE_CLEAN, 0.5f)),
    MASK_BLUR(EffectType.BLUR, true, R.string.effect_mask_blur, new s_2(15),
            e(MaskChannelParam.CHANNEL, MaskChannel.ALPHA), f(IntensityParam.INTENSITY, 0.5f)),
    OUTLINE(EffectType.STYLE, false, R.string.effect_outline, new s_2(16),
            c(ColorParam.COLOR, 0xFFFFFFFF), f(ThicknessParam.THICKNESS, 0.3f), f(FeatherParam.FEATHER, 0.2f), space()),
    DROP_SHADOW(EffectType.STYLE, false, R.string.effect_drop_shadow, new s_2(17),
            f(BlurrinessParam.BLURRINESS, 0.3f), c(ColorParam.COLOR, 0xFF000000), space(), f(OffsetXProperty.OFFSET_X, 0.2f), f(OffsetYProperty.OFFSET_Y, 0.2f)),
    THRESHOLD(EffectType.COLOR, false, R.string.effect_threshold, new s_2(18),
            f(ThresholdParam.THRESHOLD, 0.5f), f(ToleranceParam.TOLERANCE, 0.1f)),
    CHROMA_KEY(EffectType.KEY, true, R.string.effect_chroma_key, new s_2(19),
            c(KeyColorParam.KEY_COLOR, 0xFF00FF00), f(ToleranceParam.TOLERANCE, 0.4f), f(EdgeCleanParam.EDGE_CLEAN, 0.5f)),
    ROUND_MASK(EffectType.STYLE, false, R.string.effect_round_mask, new s_2(20),
            f(IntensityParam.INTENSITY, 0.5f), f(FeatherParam.FEATHER, 0.1f)),
    BLUR(EffectType.BLUR, false, R.string.effect_blur, new s_2(21),
            f(RotationParam.ROTATION, 0f), f(EdgeHardnessParam.EDGE_HARDNESS, 0f), space(), f(IntensityParam.INTENSITY, 0.5f)),
    TILT_SHIFT(EffectType.BLUR, true, R.string.effect_tilt_shift, new s_2(22),
            space(), f(RotationParam.ROTATION, 0f), f(FocusParam.FOCUS, 0.3f), f(FeatherParam.FEATHER, 0.2f), f(OffsetProperty.OFFSET, 0f), f(IntensityParam.INTENSITY, 0.5f)),
    BLENDED_BLUR(EffectType.BLUR, false, R.string.effect_blended_blur, new s_2(23),
            f(EdgeHardnessParam.EDGE_HARDNESS, 0f), space(), f(IntensityParam.INTENSITY, 0.5f)),
    BOX_BLUR(EffectType.BLUR, false, R.string.effect_box_blur, new s_2(24),
            f(IntensityParam.INTENSITY, 0.5f)),
    RADIAL_FOCUS(EffectType.BLUR, true, R.string.effect_radial_focus, new s_2(25),
            f(FocusParam.FOCUS, 0.3f), f(FeatherParam.FEATHER, 0.2f), f(OffsetXProperty.OFFSET_X, 0f), f(OffsetYProperty.OFFSET_Y, 0f), space(), f(IntensityParam.INTENSITY, 0.5f)),
    BILATERAL_BLUR(EffectType.BLUR, true, R.string.effect_bilateral_blur, new s_2(26),
            f(EdgePreserveParam.EDGE_PRESERVE, 0.5f), f(ColorSensitivityParam.COLOR_SENSITIVITY, 0.5f), f(IntensityParam.INTENSITY, 0.5f)),
    ANGULAR_BLUR(EffectType.BLUR, true, R.string.effect_angular_blur, new s_2(27),
            f(IntensityParam.INTENSITY, 0.5f), f(OffsetXProperty.OFFSET_X, 0f), f(OffsetYProperty.OFFSET_Y, 0f), space()),
    THRESHOLD_BLUR(EffectType.BLUR, true, R.string.effect_threshold_blur, new s_2(28),
            f(IntensityParam.INTENSITY, 0.5f), f(ThresholdParam.THRESHOLD, 0.5f)),
    DIRECTIONAL_MASK_BLUR(EffectType.BLUR, true, R.string.effect_directional_mask_blur, new s_2(29),
            e(MaskChannelParam.CHANNEL, MaskChannel.ALPHA), f(RotationParam.ROTATION, 0f), f(IntensityParam.INTENSITY, 0.5f));

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The kind the effect list filters on. */
    public final EffectType type;

    /** type under the name RenderUtils reads (the effect's folder in its URL). */
    public final EffectType category;

    /** The effect's parameters at their starting values (EffectFactory builds its Params from them). */
    public final List params;

    /** Whether the effect may be shown in the paywall's carousel. */
    public final boolean showable;

    /** Whether the effect is locked without the pro entitlement. */
    public final boolean premium;

    /** The effect's title. */
    public final int titleRes;

    /**
     * The GL pass LayerComposer runs for the effect: (composer, transition, input texture,
     * target texture).
     */
    public final Function4 renderer;

    EffectConfig(EffectType type, boolean premium, int titleRes, Function4 renderer, Property... params) {
        this.type = type;
        this.category = type;
        this.renderer = renderer;
        this.showable = premium;
        this.premium = premium;
        this.titleRes = titleRes;
        this.params = Arrays.asList(params);
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /** A param at its starting value, built by the param's own converter (ParamDef.range). */
    private static Property p(ParamDef def, Animatable value) {
        return (Property) def.range.invoke(def, value);
    }

    private static Property f(ParamDef def, float value) {
        return p(def, new FloatVector(value));
    }

    private static Property c(ParamDef def, long argb) {
        return p(def, new ColorVector((int) argb));
    }

    private static Property b(ParamDef def, boolean value) {
        return p(def, new BooleanVector(value));
    }

    private static Property e(ParamDef def, Enum value) {
        return p(def, new EnumValue(value));
    }

    private static Property space() {
        return e(CoordinateSpaceParam.SPACE, CoordinateSpace.LAYER);
    }

    private static Property blend() {
        return e(FrontBlendingParam.FRONT_BLENDING, BlendMode.NORMAL);
    }
}
