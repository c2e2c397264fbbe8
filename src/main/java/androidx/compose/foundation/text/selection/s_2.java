/*
 * Implements one four-argument function whose behaviour is fixed at construction by passIndex.
 * Case 0 builds an r_2 from its arguments. Case 1 is AnimatedContent content. Cases 2 to 12 draw
 * property editors through a Composer, and every other index runs OpenGL ES 2.0 passes on a
 * LayerComposer. Each render path reads animated values from a TransitionState, draws into
 * framebuffers obtained from the composer, and hands its last framebuffer to replacePendingTarget
 * before returning Unit. The blur-type passes share one scheme: INTENSITY or its equivalent above
 * 0.4 halves the working size, sigma comes from RenderUtils.getRelativeSize for that size, and
 * separable blurs run a vertical pass and then a horizontal one.
 */
package androidx.compose.foundation.text.selection;

import android.content.Context;
import android.opengl.GLES20;

import androidx.compose.material3.o6_2;

import androidx.compose.animation.AnimatedContentScope;
import app.core.BlendModes;
import com.google.android.gms.measurement.internal.l_2;
import com.lanvavia.app.R;
import com.lanvavia.editor.dto.BlendMode;
import com.lanvavia.editor.dto.CoordinateSpace;
import com.lanvavia.editor.dto.ExtendMode;
import com.lanvavia.editor.dto.MaskChannel;
import com.lanvavia.rendering.composing.ShaderConfig;
import app.render.gl.LayerComposer;
import kotlin.Unit;
import editor.state.EditorContentLambda;
import editor.state.ReducerLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.render.FrameBuffer;
import app.render.ShaderProgram;
import glutil.GlProgram;
import glutil.GlState;
import kotlin.jvm.internal.Intrinsics;
import layout.EditorLayout;
import layout.LayoutLambda;
import math.MathUtil;
import modifier.FillSize;
import modifier.ModifierBuilder;
import app.timeline2.BlurrinessParam;
import app.timeline2.BooleanVector;
import app.timeline2.ColorParam;
import app.timeline2.ColorSensitivityParam;
import app.timeline2.ColorVector;
import app.timeline2.CoordinateSpaceParam;
import app.timeline2.EdgeCleanParam;
import app.timeline2.EdgeHardnessParam;
import app.timeline2.EdgePreserveParam;
import app.timeline2.EnumValue;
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
import app.timeline2.Property;
import app.timeline2.RenderUtils;
import app.timeline2.RotationParam;
import app.timeline2.ShadowOpacityParam;
import app.timeline2.ShadowThresholdParam;
import app.timeline2.ThicknessParam;
import app.timeline2.ThresholdParam;
import app.timeline2.ToleranceParam;
import app.timeline2.TransitionState;
import app.timeline2.ZoomParam;
import app.support.StringResources;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.ui.text.intl.LocaleList;
import app.render.gl.HashUtil;
import app.slider.ComposeWidgets;

/**
 * One instance serves exactly one branch of invoke. The four untyped arguments mean different
 * things in each branch, so callers must pass the types the chosen case casts to, or a
 * ClassCastException is thrown before any work starts.
 */
public final class s_2 implements Function4 {

    /**
     * Selects the branch of invoke: 0 to 28 pick specific cases, and any other value, negative
     * ones included, falls through to the default directional masked blur. The field is final, so
     * an instance keeps its behaviour for life.
     */
    public final int passIndex;

    public s_2(int i) {
        this.passIndex = i;
    }

    /**
     * In the render cases t is the LayerComposer, u the TransitionState and v a texture id. w is
     * either a second texture id (case 15 and the default branch) or an int that is unboxed and
     * then ignored. Every branch returns Unit except case 0, which returns the new r_2.
     */
    @Override
    public final Object invoke(Object t, Object u, Object v, Object w) {
        int index = this.passIndex;
        // Composer.Empty is the value rememberedValue gives for a slot that has never been
        // written. The editor cases compare against it to know when to create their callbacks on
        // the first composition.
        Object empty = Composer.Empty;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    CoroutineContext hostSelection = (CoroutineContext) t;
                    Context context = (Context) u;
                    SelectedTextType selectedTextType = (SelectedTextType) v;
                    LocaleList callbacks = (LocaleList) w;
                    // This is the only branch that returns something other than Unit. The four
                    // arguments go to r_2 in the order they arrived, each cast to the type the
                    // constructor call expects.
                    return new r_2(hostSelection, context, selectedTextType, callbacks);
                }
            case 1:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) t;
                    boolean targetState = (Boolean) u;
                    Composer composer = (Composer) v;
                    ((Integer) w).intValue();
                    // Kotlin's parameter check throws if the AnimatedContent receiver scope is
                    // null, before any group is opened.
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                    // Both branches open a group, each with its own key, so the single endGroup
                    // below always balances. The composer also sees the filled box and the empty
                    // branch as different groups whenever targetState flips.
                    if (targetState) {
                        composer.startGroup(57080109);
                        LayoutLambda layoutLambda = new LayoutLambda(0);
                        // The box is given the modifier built from FillSize.MAX together with
                        // layoutLambda, so in the true state it takes the maximum size its parent
                        // allows.
                        EditorLayout.box(ModifierBuilder.fill(FillSize.MAX, layoutLambda), composer);
                    } else {
                        // The false branch emits no content, but it still needs its own group so
                        // the start and end calls stay paired.
                        composer.startGroup(1765785949);
                    }
                    composer.endGroup(false);
                    return unit;
                }
            case 2:
                {
                    Property prop = (Property) t;
                    Function1 onChange = (Function1) u;
                    Composer composer = (Composer) v;
                    int changed = (Integer) w;
                    Intrinsics.checkNotNullParameter(prop, "prop");
                    Intrinsics.checkNotNullParameter(onChange, "onChange");
                    String label = StringResources.getString(R.string.param_show_center_tile, composer);
                    // The switch shows the property's current boolean. Nothing here writes the
                    // property; changes flow out only through the remembered callback.
                    boolean enabled = ((BooleanVector) prop.value).value;
                    // The remembered callback is rebuilt when onChange differs from the last composition.
                    int effectBits = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(onChange) || (changed & 0x30) == 32 ? 1 : 0;
                    // Here is how the bit test works. Bits 0x70 of changed describe onChange.
                    // changed = 0 gives 0 ^ 0x30 = 48 > 32, so composer.changed(onChange) decides.
                    // changed = 0x20 gives 16, which skips that call, but 0x20 & 0x30 == 32 forces
                    // a rebuild. changed = 0x10 gives 32 and 16, so neither side holds and the
                    // stored callback is reused.
                    Object callback = composer.rememberedValue();
                    // A rebuild also happens when the slot still holds Composer.Empty, which is
                    // always true on the first composition of this editor.
                    if (effectBits != 0 || callback == empty) {
                        // The new o6_2 receives onChange and is written back into the slot, so
                        // later compositions read the same instance until onChange changes.
                        callback = new o6_2(14, onChange);
                        composer.updateRememberedValue(callback);
                    }
                    // The switch reports toggles only through the remembered callback. Keeping
                    // that callback stable avoids passing the switch a new function object on
                    // every recomposition in which onChange did not change.
                    ComposeWidgets.labeledSwitch(null, label, enabled, (Function1) callback, composer, 0, 1);
                    return unit;
                }
            case 3:
                {
                    Property prop = (Property) t;
                    Function1 onChange = (Function1) u;
                    Composer composer = (Composer) v;
                    int changed = (Integer) w;
                    Intrinsics.checkNotNullParameter(prop, "prop");
                    Intrinsics.checkNotNullParameter(onChange, "onChange");
                    String label = StringResources.getString(R.string.param_offset_y, composer);
                    // The raw stored float goes to percentageSlider unscaled, unlike the scale
                    // editors in cases 10 and 11, which multiply by 100 first.
                    float value = ((FloatVector) prop.value).value;
                    // This uses the same onChange test and remember pattern as case 2. Only the
                    // number given to o6_2 differs between the editor cases, so keep each number
                    // paired with its property when editing these branches.
                    int effectBits = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(onChange) || (changed & 0x30) == 32 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (effectBits != 0 || callback == empty) {
                        callback = new o6_2(16, onChange);
                        composer.updateRememberedValue(callback);
                    }
                    ComposeWidgets.percentageSlider(null, 0L, label, value, (Function1) callback, composer, 0, 3);
                    return unit;
                }
            case 4:
                {
                    Property prop = (Property) t;
                    Function1 onChange = (Function1) u;
                    Composer composer = (Composer) v;
                    int changed = (Integer) w;
                    Intrinsics.checkNotNullParameter(prop, "prop");
                    Intrinsics.checkNotNullParameter(onChange, "onChange");
                    String label = StringResources.getString(R.string.param_offset, composer);
                    // A single offset value, edited with the same percentage slider, default
                    // arguments and remember pattern as the X and Y offset editors in cases 12 and
                    // 3.
                    float value = ((FloatVector) prop.value).value;
                    int effectBits = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(onChange) || (changed & 0x30) == 32 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (effectBits != 0 || callback == empty) {
                        callback = new o6_2(10, onChange);
                        composer.updateRememberedValue(callback);
                    }
                    ComposeWidgets.percentageSlider(null, 0L, label, value, (Function1) callback, composer, 0, 3);
                    return unit;
                }
            case 5:
                {
                    Property prop = (Property) t;
                    Function1 onChange = (Function1) u;
                    Composer composer = (Composer) v;
                    int changed = (Integer) w;
                    Intrinsics.checkNotNullParameter(prop, "prop");
                    Intrinsics.checkNotNullParameter(onChange, "onChange");
                    String label = StringResources.getString(R.string.param_front_blending, composer);
                    // The stored enum is passed as the current selection. BlendMode.ENTRIES
                    // supplies every choice in enum declaration order, so the value read here must
                    // be one of those entries.
                    Enum selected = ((EnumValue) prop.value).value;
                    // EditorContentLambda is built with 6 and passed to segmentedChoice alongside
                    // the entries. Each enum editor in cases 5 to 8 builds its own with a
                    // different number.
                    EditorContentLambda editorContentLambda = new EditorContentLambda(6);
                    int effectBits = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(onChange) || (changed & 0x30) == 32 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (effectBits != 0 || callback == empty) {
                        callback = new o6_2(11, onChange);
                        composer.updateRememberedValue(callback);
                    }
                    Function1 onSelect = (Function1) callback;
                    // Cases 5 to 7 pass the trailing arguments 0 and 113, while case 8 passes
                    // 196608 and 81. Each pair belongs with its own call.
                    ComposeWidgets.segmentedChoice(null, label, BlendMode.ENTRIES, selected, false, editorContentLambda, onSelect, composer, 0, 113);
                    return unit;
                }
            case 6:
                {
                    Property prop = (Property) t;
                    Function1 onChange = (Function1) u;
                    Composer composer = (Composer) v;
                    int changed = (Integer) w;
                    Intrinsics.checkNotNullParameter(prop, "prop");
                    Intrinsics.checkNotNullParameter(onChange, "onChange");
                    String label = StringResources.getString(R.string.param_channel, composer);
                    // MaskChannel is the enum whose channelIndex case 15 and the default branch
                    // send to the masked blur shader as uMaskChannel.
                    Enum selected = ((EnumValue) prop.value).value;
                    EditorContentLambda editorContentLambda = new EditorContentLambda(4);
                    int effectBits = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(onChange) || (changed & 0x30) == 32 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (effectBits != 0 || callback == empty) {
                        callback = new o6_2(7, onChange);
                        composer.updateRememberedValue(callback);
                    }
                    Function1 onSelect = (Function1) callback;
                    // The selection callback comes from the slot, which is rebuilt only when the
                    // onChange test or the empty check above requires it.
                    ComposeWidgets.segmentedChoice(null, label, MaskChannel.ENTRIES, selected, false, editorContentLambda, onSelect, composer, 0, 113);
                    return unit;
                }
            case 7:
                {
                    Property prop = (Property) t;
                    Function1 onChange = (Function1) u;
                    Composer composer = (Composer) v;
                    int changed = (Integer) w;
                    Intrinsics.checkNotNullParameter(prop, "prop");
                    Intrinsics.checkNotNullParameter(onChange, "onChange");
                    String label = StringResources.getString(R.string.param_extend_mode, composer);
                    // The extend-mode choice follows the same pattern as cases 5 and 6, with
                    // ExtendMode.ENTRIES as the options and EditorContentLambda 7.
                    Enum selected = ((EnumValue) prop.value).value;
                    EditorContentLambda editorContentLambda = new EditorContentLambda(7);
                    int effectBits = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(onChange) || (changed & 0x30) == 32 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (effectBits != 0 || callback == empty) {
                        callback = new o6_2(15, onChange);
                        composer.updateRememberedValue(callback);
                    }
                    Function1 onSelect = (Function1) callback;
                    ComposeWidgets.segmentedChoice(null, label, ExtendMode.ENTRIES, selected, false, editorContentLambda, onSelect, composer, 0, 113);
                    return unit;
                }
            case 8:
                {
                    Property prop = (Property) t;
                    Function1 onChange = (Function1) u;
                    Composer composer = (Composer) v;
                    int changed = (Integer) w;
                    Intrinsics.checkNotNullParameter(prop, "prop");
                    Intrinsics.checkNotNullParameter(onChange, "onChange");
                    String label = StringResources.getString(R.string.param_space_title, composer);
                    // The coordinate-space choice. Render passes read this enum through
                    // CoordinateSpaceParam and pass it to setTransformUniforms; radialFocusBlur
                    // also uses it to pick its aspect ratio.
                    Enum selected = ((EnumValue) prop.value).value;
                    EditorContentLambda editorContentLambda = new EditorContentLambda(5);
                    int effectBits = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(onChange) || (changed & 0x30) == 32 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (effectBits != 0 || callback == empty) {
                        callback = new o6_2(9, onChange);
                        composer.updateRememberedValue(callback);
                    }
                    Function1 onSelect = (Function1) callback;
                    ComposeWidgets.segmentedChoice(null, label, CoordinateSpace.ENTRIES, selected, false, editorContentLambda, onSelect, composer, 196608, 81);
                    return unit;
                }
            case 9:
                {
                    Property prop = (Property) t;
                    Function1 onChange = (Function1) u;
                    Composer composer = (Composer) v;
                    int changed = (Integer) w;
                    Intrinsics.checkNotNullParameter(prop, "prop");
                    Intrinsics.checkNotNullParameter(onChange, "onChange");
                    String label = StringResources.getString(R.string.param_rotation, composer);
                    float value = ((FloatVector) prop.value).value;
                    // The slider limits rotation to -360 through 360. The stored value is shown as
                    // is, with no unit conversion, unlike the scale editors.
                    kotlin.ranges.ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(-360.0f, 360.0f);
                    // The formatter slot is read before the callback slot. Remembered values are
                    // stored by position, so these two remember blocks must stay in the same order
                    // in every composition, or each would read the other's value.
                    Object formatterValue = composer.rememberedValue();
                    // The formatter depends on no argument, so it is created once on the first
                    // composition and never rebuilt, unlike the callback below.
                    if (formatterValue == empty) {
                        formatterValue = new ReducerLambda(7);
                        composer.updateRememberedValue(formatterValue);
                    }
                    Function1 formatter = (Function1) formatterValue;
                    int effectBits = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(onChange) || (changed & 0x30) == 32 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (effectBits != 0 || callback == empty) {
                        callback = new o6_2(17, onChange);
                        composer.updateRememberedValue(callback);
                    }
                    // The slider gets the remembered formatter for its label text and the
                    // remembered callback for changes. The two constant arguments 15.0f and 90.0f
                    // also appear in this form only in the rotation editor.
                    ComposeWidgets.sliderCore(null, label, formatter, value, range, 0L, 15.0f, 90.0f, (Function1) callback, composer, 14156160, 33);
                    return unit;
                }
            case 10:
                {
                    Property prop = (Property) t;
                    Function1 onChange = (Function1) u;
                    Composer composer = (Composer) v;
                    int changed = (Integer) w;
                    Intrinsics.checkNotNullParameter(prop, "prop");
                    Intrinsics.checkNotNullParameter(onChange, "onChange");
                    String label = StringResources.getString(R.string.param_scale, composer);
                    // The stored scale is a fraction shown as a percent: 1.5 becomes 150 on a
                    // slider that runs from -300 to 1000.
                    float percent = ((FloatVector) prop.value).value * 100.0f;
                    // The range is in percent units, matching the scaled value above, so stored
                    // fractions from -3 to 10 map onto the full slider.
                    kotlin.ranges.ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(-300.0f, 1000.0f);
                    Object formatterValue = composer.rememberedValue();
                    if (formatterValue == empty) {
                        formatterValue = new ReducerLambda(6);
                        composer.updateRememberedValue(formatterValue);
                    }
                    Function1 formatter = (Function1) formatterValue;
                    int effectBits = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(onChange) || (changed & 0x30) == 32 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (effectBits != 0 || callback == empty) {
                        callback = new o6_2(12, onChange);
                        composer.updateRememberedValue(callback);
                    }
                    // The percent value, not the stored fraction, reaches the slider, so the
                    // remembered callback receives values on the percent scale.
                    ComposeWidgets.sliderCore(null, label, formatter, percent, range, 0L, 10.0f, 50.0f, (Function1) callback, composer, 14156160, 33);
                    return unit;
                }
            case 11:
                {
                    Property prop = (Property) t;
                    Function1 onChange = (Function1) u;
                    Composer composer = (Composer) v;
                    int changed = (Integer) w;
                    Intrinsics.checkNotNullParameter(prop, "prop");
                    Intrinsics.checkNotNullParameter(onChange, "onChange");
                    String label = StringResources.getString(R.string.param_scale, composer);
                    // This uses the same percent display as case 10 with a narrower range of -500
                    // to 100. A stored 0.5 shows as 50, and any stored value above 1.0 falls
                    // outside the slider range.
                    float percent = ((FloatVector) prop.value).value * 100.0f;
                    kotlin.ranges.ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(-500.0f, 100.0f);
                    Object formatterValue = composer.rememberedValue();
                    if (formatterValue == empty) {
                        formatterValue = new ReducerLambda(5);
                        composer.updateRememberedValue(formatterValue);
                    }
                    Function1 formatter = (Function1) formatterValue;
                    int effectBits = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(onChange) || (changed & 0x30) == 32 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (effectBits != 0 || callback == empty) {
                        callback = new o6_2(8, onChange);
                        composer.updateRememberedValue(callback);
                    }
                    ComposeWidgets.sliderCore(null, label, formatter, percent, range, 0L, 10.0f, 50.0f, (Function1) callback, composer, 14156160, 33);
                    return unit;
                }
            case 12:
                {
                    Property prop = (Property) t;
                    Function1 onChange = (Function1) u;
                    Composer composer = (Composer) v;
                    int changed = (Integer) w;
                    Intrinsics.checkNotNullParameter(prop, "prop");
                    Intrinsics.checkNotNullParameter(onChange, "onChange");
                    String label = StringResources.getString(R.string.param_offset_x, composer);
                    // The X offset is passed unscaled to percentageSlider, matching the Y offset
                    // editor in case 3.
                    float value = ((FloatVector) prop.value).value;
                    int effectBits = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(onChange) || (changed & 0x30) == 32 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (effectBits != 0 || callback == empty) {
                        callback = new o6_2(13, onChange);
                        composer.updateRememberedValue(callback);
                    }
                    ComposeWidgets.percentageSlider(null, 0L, label, value, (Function1) callback, composer, 0, 3);
                    return unit;
                }
            case 13:
                {
                    LayerComposer composer = (LayerComposer) t;
                    TransitionState eval = (TransitionState) u;
                    int textureId = (Integer) v;
                    ((Integer) w).intValue();
                    Intrinsics.checkNotNullParameter(composer, "<this>");
                    // Matrix, pool and size are read once, so every pass of this effect uses the
                    // same composer dimensions and the same texture mapping.
                    float[] texMatrix = composer.texMatrix;
                    l_2 fboPool = composer.fboPool;
                    int height = composer.height;
                    int width = composer.width;
                    Intrinsics.checkNotNullParameter(eval, "eval");
                    // The sampling program draws composer.sourceTexture, not the incoming
                    // textureId. textureId enters only at the final blend, as uSrc.
                    GlProgram simple = composer.obtainShader(ShaderConfig.LAYER_SAMPLE).program;
                    float opacity = ((FloatVector) eval.render(OpacityParam.OPACITY)).value;
                    // Zoom is inverted before scaling: ZOOM 0 leaves the scale at 1, and ZOOM 0.25
                    // gives 0.75, which is passed to RenderUtils.applyScale together with
                    // localMatrix.
                    float zoom = 1.0f - ((FloatVector) eval.render(ZoomParam.ZOOM)).value;
                    float blur = ((FloatVector) eval.render(BlurrinessParam.BLURRINESS)).value;
                    float opacityTop = ((FloatVector) eval.render(FrontOpacityParam.FRONT_OPACITY)).value;
                    // The front blend mode and FRONT_OPACITY control only the last pass. OPACITY
                    // controls the sampled base instead.
                    BlendMode mode = (BlendMode) ((EnumValue) eval.render(FrontBlendingParam.FRONT_BLENDING)).value;
                    CoordinateSpace coord = (CoordinateSpace) ((EnumValue) eval.render(CoordinateSpaceParam.SPACE)).value;
                    // A blurriness of exactly 0 skips both blur passes and blends textureId
                    // straight over the sampled base. Any other value, negative ones included,
                    // takes the blur path.
                    if (blur == 0.0f) {
                        // acquireScratch returns the target for the sampling draw, and no bind()
                        // or use() call appears between it and the uniform setup and draw that
                        // follow.
                        FrameBuffer base = HashUtil.acquireScratch(composer, width, height, simple);
                        simple.setTexture("uTexture", composer.sourceTexture, 0);
                        simple.setMatrix("uTexMatrix", RenderUtils.applyScale(composer.localMatrix, zoom));
                        simple.setMatrix("uTextureSize", composer.textureSize);
                        // The crop rectangle covers the whole texture, from (0,0) to (1,1).
                        simple.setMatrix("uCropUv", new float[]{0.0f, 0.0f, 1.0f, 1.0f});
                        simple.setFloat("uSupport", 3.0f);
                        simple.setFloat("uOpacity", opacity);
                        simple.commit();
                        // Each target is cleared to transparent black before it is drawn, so
                        // content left in a reused framebuffer cannot show through where the
                        // shader writes transparent pixels.
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        // Each draw in this file is a four-vertex triangle strip issued against
                        // the bound program and framebuffer.
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                        // The mode reaches the GPU twice: as the program chosen by
                        // BlendModes.shaderFor and as the integer uMode from BlendModes.toMode.
                        // Both must come from the same BlendMode.
                        int blendModeValue = BlendModes.toMode(mode);
                        ShaderProgram blendShader = composer.obtainShader(BlendModes.shaderFor(mode));
                        // The blend target is requested from fboPool.b under a fixed name at the
                        // full composer width and height.
                        FrameBuffer fb = fboPool.b("composer-bled-effect", width, height);
                        fb.bind();
                        GlProgram program = blendShader.program;
                        program.use();
                        // The viewport is set explicitly, so the blend covers the full width and
                        // height whatever size the previous target had.
                        GLES20.glViewport(0, 0, width, height);
                        // textureId is the layer being composited, as uSrc. The sampled base is
                        // the destination it is blended onto, as uDst, and FRONT_OPACITY scales
                        // the result.
                        program.setTexture("uSrc", textureId, 0);
                        program.setTexture("uDst", base.textureIds[0], 1);
                        program.setMatrix("uTexMatrix", texMatrix);
                        program.setFloat("uOpacity", opacityTop);
                        program.setInt(blendModeValue, "uMode");
                        program.commit();
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                        // base goes to fboPool.d only after the blend draw that samples it has
                        // been issued.
                        fboPool.d(base);
                        // fb becomes this effect's output. Program and framebuffer are then reset
                        // so the next pass does not inherit either.
                        composer.replacePendingTarget(fb);
                        GlState.unbindProgram();
                        FrameBuffer.unbind();
                        GlState.unbindProgram();
                        FrameBuffer.unbind();
                    } else {
                        FrameBuffer base = HashUtil.acquireScratch(composer, width, height, simple);
                        simple.setTexture("uTexture", composer.sourceTexture, 0);
                        simple.setMatrix("uTexMatrix", RenderUtils.applyScale(composer.localMatrix, zoom));
                        simple.setMatrix("uTextureSize", composer.textureSize);
                        simple.setMatrix("uCropUv", new float[]{0.0f, 0.0f, 1.0f, 1.0f});
                        simple.setFloat("uSupport", 3.0f);
                        simple.setFloat("uOpacity", opacity);
                        simple.commit();
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                        ShaderProgram gaussian = composer.obtainShader(ShaderConfig.GAUSSIAN_BLUR);
                        // A blur above 0.4 halves the working size. For a 1920 by 1080 layer with
                        // blur 0.5, the divisions give 960 and 540 before MathUtil.toInt, and
                        // sigma is computed for that reduced grid.
                        float sigmaScale = blur > 0.4f ? 2.0f : 1.0f;
                        int blurWidth = MathUtil.toInt(width / sigmaScale);
                        int blurHeight = MathUtil.toInt(height / sigmaScale);
                        float sigma = RenderUtils.getRelativeSize(blur, blurWidth, blurHeight);
                        // The vertical pass writes a target at the reduced size and reads the
                        // full-size sampled base.
                        FrameBuffer vBlur = composer.acquireEffectTarget(blurWidth, blurHeight);
                        vBlur.bind();
                        GlProgram blurProgram = gaussian.program;
                        blurProgram.use();
                        blurProgram.setTexture("uTexture", base.textureIds[0], 0);
                        blurProgram.setMatrix("uTexMatrix", texMatrix);
                        // setTransformUniforms receives the chosen coordinate space, so the blur
                        // shader can work in layer or canvas terms, as CoordinateSpace selects.
                        composer.setTransformUniforms(blurProgram, coord);
                        blurProgram.setFloat("uSigma", sigma);
                        blurProgram.setFloat("uHardness", 0.0f);
                        // The step is one texel along y at the reduced size: 1/540 in the example
                        // above.
                        blurProgram.setMatrix("uBlurDirection", RenderUtils.toVector2(0.0f, 1.0f / blurHeight));
                        blurProgram.commit();
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                        // The horizontal pass reads vBlur and is requested at the full width and
                        // height, not at the reduced blur size.
                        FrameBuffer hBlur = HashUtil.acquireScratch(composer, width, height, blurProgram);
                        blurProgram.setMatrix("uTexMatrix", texMatrix);
                        blurProgram.setTexture("uTexture", vBlur.textureIds[0], 0);
                        composer.setTransformUniforms(blurProgram, coord);
                        blurProgram.setFloat("uSigma", sigma);
                        blurProgram.setFloat("uHardness", 0.0f);
                        // The horizontal step is one texel of the reduced width, 1/960 in the
                        // example, because the texture being read is vBlur.
                        blurProgram.setMatrix("uBlurDirection", RenderUtils.toVector2(1.0f / blurWidth, 0.0f));
                        blurProgram.commit();
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                        int blendModeValue = BlendModes.toMode(mode);
                        ShaderProgram blendShader = composer.obtainShader(BlendModes.shaderFor(mode));
                        FrameBuffer fb = fboPool.b("composer-bled-effect", width, height);
                        fb.bind();
                        GlProgram program = blendShader.program;
                        program.use();
                        GLES20.glViewport(0, 0, width, height);
                        program.setTexture("uSrc", textureId, 0);
                        // The blend reads the blurred base as its destination. The rest of the
                        // blend matches the unblurred branch.
                        program.setTexture("uDst", hBlur.textureIds[0], 1);
                        program.setMatrix("uTexMatrix", texMatrix);
                        program.setFloat("uOpacity", opacityTop);
                        program.setInt(blendModeValue, "uMode");
                        program.commit();
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                        // The intermediates are handed to fboPool.d only after the blend: hBlur
                        // first, then vBlur, then base. Each hand-off is followed by a program and
                        // framebuffer reset.
                        fboPool.d(hBlur);
                        composer.replacePendingTarget(fb);
                        GlState.unbindProgram();
                        FrameBuffer.unbind();
                        GlState.unbindProgram();
                        FrameBuffer.unbind();
                        fboPool.d(vBlur);
                        GlState.unbindProgram();
                        FrameBuffer.unbind();
                        fboPool.d(base);
                        GlState.unbindProgram();
                        FrameBuffer.unbind();
                    }
                    return unit;
                }
            case 14:
                {
                    LayerComposer composer = (LayerComposer) t;
                    TransitionState eval = (TransitionState) u;
                    int srcTextureId = (Integer) v;
                    ((Integer) w).intValue();
                    Intrinsics.checkNotNullParameter(composer, "<this>");
                    Intrinsics.checkNotNullParameter(eval, "eval");
                    ShaderProgram keyShader = composer.obtainShader(ShaderConfig.SHADOW_CHROMA_KEY);
                    int key = ((ColorVector) eval.render(KeyColorParam.KEY_COLOR)).argb;
                    // Tolerance is halved before it reaches the shader: TOLERANCE 0.6 becomes 0.3.
                    // The plain chromaKey pass sends it unchanged.
                    float tol = ((FloatVector) eval.render(ToleranceParam.TOLERANCE)).value * 0.5f;
                    float soft = ((FloatVector) eval.render(ShadowThresholdParam.SHADOW_THRESHOLD)).value;
                    float alpha = ((FloatVector) eval.render(ShadowOpacityParam.SHADOW_OPACITY)).value;
                    float edgeClean = ((FloatVector) eval.render(EdgeCleanParam.EDGE_CLEAN)).value;
                    // This is a single full-size pass with no intermediate buffers, so the target
                    // itself is the output and nothing goes back to the pool.
                    FrameBuffer fb = composer.acquireEffectTarget(composer.width, composer.height);
                    fb.bind();
                    GlProgram program = keyShader.program;
                    program.use();
                    program.setMatrix("uTexMatrix", composer.texMatrix);
                    program.setTexture("uTexture", srcTextureId, 0);
                    // The ARGB int is converted to premultiplied RGBA for the key colour uniform.
                    program.setMatrix("uKeyColor", RenderUtils.toPremultipliedRgba(key));
                    program.setFloat("uTolerance", tol);
                    program.setFloat("uShadowThreshold", soft);
                    program.setFloat("uShadowOpacity", alpha);
                    // EDGE_CLEAN drives uDespill here, as it does in chromaKey.
                    program.setFloat("uDespill", edgeClean);
                    program.commit();
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    composer.replacePendingTarget(fb);
                    GlState.unbindProgram();
                    FrameBuffer.unbind();
                    return unit;
                }
            case 15:
                {
                    LayerComposer composer = (LayerComposer) t;
                    TransitionState eval = (TransitionState) u;
                    // Here v is the mask texture and w is the texture to blur. The default branch
                    // reads the same two arguments in the same order.
                    int maskTextureId = (Integer) v;
                    int targetTextureId = (Integer) w;
                    Intrinsics.checkNotNullParameter(composer, "<this>");
                    int height = composer.height;
                    int width = composer.width;
                    float[] texMatrix = composer.texMatrix;
                    Intrinsics.checkNotNullParameter(eval, "eval");
                    ShaderProgram maskedBlur = composer.obtainShader(ShaderConfig.MASKED_BLUR);
                    // channelIndex of the chosen MaskChannel is sent as uMaskChannel in both
                    // passes.
                    int channel = ((MaskChannel) ((EnumValue) eval.render(MaskChannelParam.CHANNEL)).value).channelIndex;
                    float intensity = ((FloatVector) eval.render(IntensityParam.INTENSITY)).value;
                    float sigmaScale = intensity > 0.4f ? 2.0f : 1.0f;
                    int blurWidth = MathUtil.toInt(width / sigmaScale);
                    int blurHeight = MathUtil.toInt(height / sigmaScale);
                    float sigma = RenderUtils.getRelativeSize(intensity, blurWidth, blurHeight);
                    // The vertical pass runs at the reduced size. Both texture matrices are the
                    // composer's texMatrix, so the mask and the image are sampled with the same
                    // mapping.
                    FrameBuffer fb = composer.acquireEffectTarget(blurWidth, blurHeight);
                    fb.bind();
                    GlProgram program = maskedBlur.program;
                    program.use();
                    program.setMatrix("uDstTexMatrix", texMatrix);
                    program.setMatrix("uMaskTexMatrix", texMatrix);
                    program.setTexture("uTexture", targetTextureId, 0);
                    program.setTexture("uMaskTexture", maskTextureId, 1);
                    program.setFloat("uSigma", sigma);
                    program.setInt(channel, "uMaskChannel");
                    program.setMatrix("uBlurDirection", RenderUtils.toVector2(0.0f, 1.0f / blurHeight));
                    program.commit();
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    // The horizontal pass reads fb but still samples the original mask, and it is
                    // requested at the full width and height.
                    FrameBuffer hBlur = HashUtil.acquireScratch(composer, width, height, program);
                    program.setMatrix("uDstTexMatrix", texMatrix);
                    program.setMatrix("uMaskTexMatrix", texMatrix);
                    program.setTexture("uTexture", fb.textureIds[0], 0);
                    program.setTexture("uMaskTexture", maskTextureId, 1);
                    program.setFloat("uSigma", sigma);
                    program.setInt(channel, "uMaskChannel");
                    program.setMatrix("uBlurDirection", RenderUtils.toVector2(1.0f / blurWidth, 0.0f));
                    program.commit();
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    // hBlur is the output. fb goes to fboPool.d only after the second pass has
                    // read it.
                    composer.replacePendingTarget(hBlur);
                    GlState.unbindProgram();
                    FrameBuffer.unbind();
                    composer.fboPool.d(fb);
                    GlState.unbindProgram();
                    FrameBuffer.unbind();
                    return unit;
                }
            case 16:
                {
                    LayerComposer composer = (LayerComposer) t;
                    TransitionState eval = (TransitionState) u;
                    int textureId = (Integer) v;
                    ((Integer) w).intValue();
                    Intrinsics.checkNotNullParameter(composer, "<this>");
                    l_2 fboPool = composer.fboPool;
                    float[] texMatrix = composer.texMatrix;
                    int height = composer.height;
                    int width = composer.width;
                    Intrinsics.checkNotNullParameter(eval, "eval");
                    ShaderProgram gaussian = composer.obtainShader(ShaderConfig.GAUSSIAN_BLUR);
                    // Two programs are used: the Gaussian blur spreads the layer, then ALPHA_TINT
                    // draws the blurred texture with uTintColor.
                    ShaderProgram tint = composer.obtainShader(ShaderConfig.ALPHA_TINT);
                    int color = ((ColorVector) eval.render(ColorParam.COLOR)).argb;
                    // THICKNESS sets the blur amount, so it also decides whether the work drops to
                    // half size, above 0.4.
                    float radius = ((FloatVector) eval.render(ThicknessParam.THICKNESS)).value;
                    float edge = ((FloatVector) eval.render(FeatherParam.FEATHER)).value;
                    CoordinateSpace coord = (CoordinateSpace) ((EnumValue) eval.render(CoordinateSpaceParam.SPACE)).value;
                    float sigmaScale = radius > 0.4f ? 2.0f : 1.0f;
                    int blurWidth = MathUtil.toInt(width / sigmaScale);
                    int blurHeight = MathUtil.toInt(height / sigmaScale);
                    float sigma = RenderUtils.getRelativeSize(radius, blurWidth, blurHeight);
                    FrameBuffer fb = composer.acquireEffectTarget(blurWidth, blurHeight);
                    fb.bind();
                    GlProgram blurProgram = gaussian.program;
                    blurProgram.use();
                    blurProgram.setMatrix("uTexMatrix", texMatrix);
                    blurProgram.setTexture("uTexture", textureId, 0);
                    composer.setTransformUniforms(blurProgram, coord);
                    blurProgram.setFloat("uSigma", sigma);
                    blurProgram.setFloat("uHardness", 0.0f);
                    blurProgram.setMatrix("uBlurDirection", RenderUtils.toVector2(0.0f, 1.0f / blurHeight));
                    blurProgram.commit();
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    // Unlike case 13, the horizontal target stays at the reduced size. The tint
                    // pass then draws it into a full-size target.
                    FrameBuffer hBlur = HashUtil.acquireScratch(composer, blurWidth, blurHeight, blurProgram);
                    blurProgram.setMatrix("uTexMatrix", texMatrix);
                    blurProgram.setTexture("uTexture", fb.textureIds[0], 0);
                    composer.setTransformUniforms(blurProgram, coord);
                    blurProgram.setFloat("uSigma", sigma);
                    blurProgram.setFloat("uHardness", 0.0f);
                    blurProgram.setMatrix("uBlurDirection", RenderUtils.toVector2(1.0f / blurWidth, 0.0f));
                    blurProgram.commit();
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    FrameBuffer actualShadow = composer.acquireEffectTarget(width, height);
                    actualShadow.bind();
                    GlProgram tintProgram = tint.program;
                    tintProgram.use();
                    tintProgram.setMatrix("uTexMatrix", texMatrix);
                    tintProgram.setTexture("uTexture", hBlur.textureIds[0], 0);
                    // COLOR is converted to premultiplied RGBA for the tint. Strength is fixed at
                    // 1 and luma preservation at 0.
                    tintProgram.setMatrix("uTintColor", RenderUtils.toPremultipliedRgba(color));
                    tintProgram.setFloat("uStrength", 1.0f);
                    tintProgram.setFloat("uPreserveLuma", 0.0f);
                    // The alpha threshold is fixed at 0.1, and FEATHER becomes the softness
                    // applied around it.
                    tintProgram.setFloat("uAlphaThreshold", 0.1f);
                    tintProgram.setFloat("uAlphaSoftness", edge);
                    tintProgram.commit();
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    // The blend mode is fixed to NORMAL at full opacity. The original textureId
                    // goes in as uSrc over the tinted blur as uDst, so the unblurred layer sits on
                    // top.
                    BlendMode mode = BlendMode.NORMAL;
                    int blendModeValue = BlendModes.toMode(mode);
                    ShaderProgram blendShader = composer.obtainShader(BlendModes.shaderFor(mode));
                    FrameBuffer blended = fboPool.b("composer-bled-effect", width, height);
                    blended.bind();
                    GlProgram program = blendShader.program;
                    program.use();
                    GLES20.glViewport(0, 0, width, height);
                    program.setTexture("uSrc", textureId, 0);
                    program.setTexture("uDst", actualShadow.textureIds[0], 1);
                    program.setMatrix("uTexMatrix", texMatrix);
                    program.setFloat("uOpacity", 1.0f);
                    program.setInt(blendModeValue, "uMode");
                    program.commit();
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    // actualShadow goes to fboPool.d right after the blend that read it. hBlur and
                    // fb follow once blended is the pending output.
                    fboPool.d(actualShadow);
                    composer.replacePendingTarget(blended);
                    GlState.unbindProgram();
                    FrameBuffer.unbind();
                    GlState.unbindProgram();
                    FrameBuffer.unbind();
                    fboPool.d(hBlur);
                    GlState.unbindProgram();
                    FrameBuffer.unbind();
                    fboPool.d(fb);
                    GlState.unbindProgram();
                    FrameBuffer.unbind();
                    return unit;
                }
            case 17:
                {
                    LayerComposer composer = (LayerComposer) t;
                    TransitionState eval = (TransitionState) u;
                    int textureId = (Integer) v;
                    ((Integer) w).intValue();
                    Intrinsics.checkNotNullParameter(composer, "<this>");
                    l_2 fboPool = composer.fboPool;
                    float[] texMatrix = composer.texMatrix;
                    int height = composer.height;
                    int width = composer.width;
                    Intrinsics.checkNotNullParameter(eval, "eval");
                    ShaderProgram gaussian = composer.obtainShader(ShaderConfig.GAUSSIAN_BLUR);
                    ShaderProgram tint = composer.obtainShader(ShaderConfig.OFFSET_TINT);
                    float radius = ((FloatVector) eval.render(BlurrinessParam.BLURRINESS)).value;
                    int color = ((ColorVector) eval.render(ColorParam.COLOR)).argb;
                    CoordinateSpace coord = (CoordinateSpace) ((EnumValue) eval.render(CoordinateSpaceParam.SPACE)).value;
                    // Offsets are scaled by 0.05 before they reach the tint shader: OFFSET_X 1.0
                    // becomes 0.05, and -0.4 becomes -0.02.
                    float scaledOffsetX = ((FloatVector) eval.render(OffsetXProperty.OFFSET_X)).value * 0.05f;
                    float scaledOffsetY = ((FloatVector) eval.render(OffsetYProperty.OFFSET_Y)).value * 0.05f;
                    // BLURRINESS, not thickness, decides the half-size path and sigma for this
                    // effect.
                    float sigmaScale = radius > 0.4f ? 2.0f : 1.0f;
                    int blurWidth = MathUtil.toInt(width / sigmaScale);
                    int blurHeight = MathUtil.toInt(height / sigmaScale);
                    float sigma = RenderUtils.getRelativeSize(radius, blurWidth, blurHeight);
                    FrameBuffer fb = composer.acquireEffectTarget(blurWidth, blurHeight);
                    fb.bind();
                    GlProgram blurProgram = gaussian.program;
                    blurProgram.use();
                    blurProgram.setMatrix("uTexMatrix", texMatrix);
                    blurProgram.setTexture("uTexture", textureId, 0);
                    composer.setTransformUniforms(blurProgram, coord);
                    blurProgram.setFloat("uSigma", sigma);
                    blurProgram.setFloat("uHardness", 0.0f);
                    blurProgram.setMatrix("uBlurDirection", RenderUtils.toVector2(0.0f, 1.0f / blurHeight));
                    blurProgram.commit();
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    FrameBuffer hBlur = HashUtil.acquireScratch(composer, blurWidth, blurHeight, blurProgram);
                    blurProgram.setMatrix("uTexMatrix", texMatrix);
                    blurProgram.setTexture("uTexture", fb.textureIds[0], 0);
                    composer.setTransformUniforms(blurProgram, coord);
                    blurProgram.setFloat("uSigma", sigma);
                    blurProgram.setFloat("uHardness", 0.0f);
                    blurProgram.setMatrix("uBlurDirection", RenderUtils.toVector2(1.0f / blurWidth, 0.0f));
                    blurProgram.commit();
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    FrameBuffer actualShadow = composer.acquireEffectTarget(width, height);
                    actualShadow.bind();
                    GlProgram tintProgram = tint.program;
                    tintProgram.use();
                    tintProgram.setMatrix("uTexMatrix", texMatrix);
                    tintProgram.setTexture("uTexture", hBlur.textureIds[0], 0);
                    // Unlike case 16, the tint program also receives transform uniforms for the
                    // coordinate space. It takes the two offsets instead of an alpha threshold and
                    // softness.
                    composer.setTransformUniforms(tintProgram, coord);
                    tintProgram.setMatrix("uTintColor", RenderUtils.toPremultipliedRgba(color));
                    tintProgram.setFloat("uStrength", 1.0f);
                    tintProgram.setFloat("uPreserveLuma", 0.0f);
                    tintProgram.setFloat("uOffsetX", scaledOffsetX);
                    tintProgram.setFloat("uOffsetY", scaledOffsetY);
                    tintProgram.commit();
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    BlendMode mode = BlendMode.NORMAL;
                    int blendModeValue = BlendModes.toMode(mode);
                    ShaderProgram blendShader = composer.obtainShader(BlendModes.shaderFor(mode));
                    FrameBuffer blended = fboPool.b("composer-bled-effect", width, height);
                    blended.bind();
                    GlProgram program = blendShader.program;
                    program.use();
                    GLES20.glViewport(0, 0, width, height);
                    // The final blend matches case 16: NORMAL mode at full opacity, with the
                    // source layer over the offset, tinted blur.
                    program.setTexture("uSrc", textureId, 0);
                    program.setTexture("uDst", actualShadow.textureIds[0], 1);
                    program.setMatrix("uTexMatrix", texMatrix);
                    program.setFloat("uOpacity", 1.0f);
                    program.setInt(blendModeValue, "uMode");
                    program.commit();
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    fboPool.d(actualShadow);
                    composer.replacePendingTarget(blended);
                    GlState.unbindProgram();
                    FrameBuffer.unbind();
                    GlState.unbindProgram();
                    FrameBuffer.unbind();
                    fboPool.d(hBlur);
                    GlState.unbindProgram();
                    FrameBuffer.unbind();
                    fboPool.d(fb);
                    GlState.unbindProgram();
                    FrameBuffer.unbind();
                    return unit;
                }
            // Cases 18 to 28 pass the same four arguments to private methods and return the Unit
            // those methods give back.
            case 18:
                return threshold(t, u, v, w);
            case 19:
                return chromaKey(t, u, v, w);
            case 20:
                return radiusMask(t, u, v, w);
            case 21:
                return gaussianBlur(t, u, v, w);
            case 22:
                return tiltShiftBlur(t, u, v, w);
            case 23:
                return blendedBlur(t, u, v, w);
            case 24:
                return blurWithRadius(t, u, v, w);
            case 25:
                return radialFocusBlur(t, u, v, w);
            case 26:
                return bilateralBlur(t, u, v, w);
            case 27:
                return angularBlur(t, u, v, w);
            case 28:
                return thresholdBlur(t, u, v, w);
            default:
                {
                    // Any passIndex outside 0 to 28 lands here. It is a single directional masked
                    // blur along ROTATION, with v as the mask and w as the texture to blur.
                    LayerComposer composer = (LayerComposer) t;
                    TransitionState eval = (TransitionState) u;
                    int maskTextureId = (Integer) v;
                    int targetTextureId = (Integer) w;
                    Intrinsics.checkNotNullParameter(composer, "<this>");
                    float[] texMatrix = composer.texMatrix;
                    Intrinsics.checkNotNullParameter(eval, "eval");
                    ShaderProgram maskedBlur = composer.obtainShader(ShaderConfig.MASKED_BLUR);
                    int channelValue = ((MaskChannel) ((EnumValue) eval.render(MaskChannelParam.CHANNEL)).value).channelIndex;
                    float angle = ((FloatVector) eval.render(RotationParam.ROTATION)).value;
                    float intensity = ((FloatVector) eval.render(IntensityParam.INTENSITY)).value;
                    float sigmaScale = intensity > 0.4f ? 2.0f : 1.0f;
                    int blurWidth = MathUtil.toInt(composer.width / sigmaScale);
                    int blurHeight = MathUtil.toInt(composer.height / sigmaScale);
                    // The sigma and the reduced size follow the same intensity rule as case 15.
                    float sigma = RenderUtils.getRelativeSize(intensity, blurWidth, blurHeight);
                    FrameBuffer fb = composer.acquireEffectTarget(blurWidth, blurHeight);
                    fb.bind();
                    GlProgram program = maskedBlur.program;
                    program.use();
                    program.setMatrix("uDstTexMatrix", texMatrix);
                    program.setMatrix("uMaskTexMatrix", texMatrix);
                    program.setTexture("uTexture", targetTextureId, 0);
                    program.setTexture("uMaskTexture", maskTextureId, 1);
                    program.setFloat("uSigma", sigma);
                    program.setInt(channelValue, "uMaskChannel");
                    // The direction comes from the angle and the reduced size rather than a fixed
                    // axis, so only one pass is drawn and fb itself is the output.
                    program.setMatrix("uBlurDirection", RenderUtils.getDirectionVector(angle, blurWidth, blurHeight));
                    program.commit();
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    composer.replacePendingTarget(fb);
                    GlState.unbindProgram();
                    FrameBuffer.unbind();
                    return unit;
                }
        }
    }

    /**
     * Draws a single threshold-blur pass at the reduced size when INTENSITY exceeds 0.4. The
     * reduced width and height are also sent as uResolution, so the shader gets the same pixel
     * grid as its target.
     */
    private final Object thresholdBlur(Object receiver, Object evalArg, Object textureArg, Object extraArg) {
        LayerComposer composer = (LayerComposer) receiver;
        TransitionState eval = (TransitionState) evalArg;
        int textureId = (Integer) textureArg;
        ((Integer) extraArg).intValue();
        Intrinsics.checkNotNullParameter(composer, "<this>");
        Intrinsics.checkNotNullParameter(eval, "eval");
        ShaderProgram shader = composer.obtainShader(ShaderConfig.THRESHOLD_BLUR);
        float intensity = ((FloatVector) eval.render(IntensityParam.INTENSITY)).value;
        float threshold = ((FloatVector) eval.render(ThresholdParam.THRESHOLD)).value;
        float sigmaScale = intensity > 0.4f ? 2.0f : 1.0f;
        int width = MathUtil.toInt(composer.width / sigmaScale);
        int height = MathUtil.toInt(composer.height / sigmaScale);
        float sigma = RenderUtils.getRelativeSize(intensity, width, height);
        FrameBuffer fb = composer.acquireEffectTarget(width, height);
        fb.bind();
        GlProgram program = shader.program;
        program.use();
        program.setMatrix("uTexMatrix", composer.texMatrix);
        program.setTexture("uTexture", textureId, 0);
        program.setFloat("uSigmaSpatial", sigma);
        program.setFloat("uThreshold", threshold);
        // uResolution uses the reduced size: 960 by 540 for a 1920 by 1080 layer at intensity 0.5.
        program.setMatrix("uResolution", RenderUtils.toVector2(width, height));
        program.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        composer.replacePendingTarget(fb);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        return Unit.INSTANCE;
    }

    /**
     * Draws a single full-size angular blur around a centre point. Half of INTENSITY becomes
     * uAngle, and there is no reduced-size path in this method.
     */
    private final Object angularBlur(Object receiver, Object evalArg, Object textureArg, Object extraArg) {
        LayerComposer composer = (LayerComposer) receiver;
        TransitionState eval = (TransitionState) evalArg;
        int textureId = (Integer) textureArg;
        ((Integer) extraArg).intValue();
        Intrinsics.checkNotNullParameter(composer, "<this>");
        Intrinsics.checkNotNullParameter(eval, "eval");
        ShaderProgram shader = composer.obtainShader(ShaderConfig.ANGULAR_BLUR);
        // INTENSITY 0.8 becomes an angle uniform of 0.4. The value is halved again before any
        // shader use.
        float angle = ((FloatVector) eval.render(IntensityParam.INTENSITY)).value * 0.5f;
        // The centre is remapped from the -1..1 offset range to 0..1: offset 0 gives 0.5, -1 gives
        // 0, 1 gives 1, and 0.4 gives 0.7.
        float offCX = (((FloatVector) eval.render(OffsetXProperty.OFFSET_X)).value * 0.5f) + 0.5f;
        float offCY = (((FloatVector) eval.render(OffsetYProperty.OFFSET_Y)).value * 0.5f) + 0.5f;
        FrameBuffer target = composer.acquireEffectTarget(composer.width, composer.height);
        target.bind();
        GlProgram program = shader.program;
        program.use();
        program.setMatrix("uTexMatrix", composer.texMatrix);
        program.setTexture("uTexture", textureId, 0);
        // The coordinate space decides how the centre and texture are interpreted through the
        // composer's transform uniforms.
        composer.setTransformUniforms(program, (CoordinateSpace) ((EnumValue) eval.render(CoordinateSpaceParam.SPACE)).value);
        program.setFloat("uAngle", angle);
        program.setMatrix("uCenter", RenderUtils.toVector2(offCX, offCY));
        program.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        composer.replacePendingTarget(target);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        return Unit.INSTANCE;
    }

    /**
     * Runs a separable bilateral blur in two passes at the reduced size. EDGE_PRESERVE sets the
     * range sigma and COLOR_SENSITIVITY the chroma weight.
     */
    private final Object bilateralBlur(Object receiver, Object evalArg, Object textureArg, Object extraArg) {
        LayerComposer composer = (LayerComposer) receiver;
        TransitionState eval = (TransitionState) evalArg;
        int textureId = (Integer) textureArg;
        ((Integer) extraArg).intValue();
        Intrinsics.checkNotNullParameter(composer, "<this>");
        float[] texMatrix = composer.texMatrix;
        Intrinsics.checkNotNullParameter(eval, "eval");
        ShaderProgram shader = composer.obtainShader(ShaderConfig.BILATERAL_BLUR);
        float edgePreserve = ((FloatVector) eval.render(EdgePreserveParam.EDGE_PRESERVE)).value;
        // Stronger edge preservation narrows the range sigma.
        float rangeSigma = 0.35f - edgePreserve * edgePreserve * 0.29f;
        // Worked values for rangeSigma: EDGE_PRESERVE 0 gives 0.35, 0.5 gives 0.2775, and 1 gives
        // 0.06. Because the curve is quadratic, low settings change it little.
        float chromaWeight = ((FloatVector) eval.render(ColorSensitivityParam.COLOR_SENSITIVITY)).value;
        float intensity = ((FloatVector) eval.render(IntensityParam.INTENSITY)).value;
        float sigmaScale = intensity > 0.4f ? 2.0f : 1.0f;
        int width = MathUtil.toInt(composer.width / sigmaScale);
        int height = MathUtil.toInt(composer.height / sigmaScale);
        float sigma = RenderUtils.getRelativeSize(intensity, width, height);
        FrameBuffer fb = composer.acquireEffectTarget(width, height);
        fb.bind();
        GlProgram program = shader.program;
        program.use();
        program.setMatrix("uTexMatrix", texMatrix);
        program.setTexture("uTexture", textureId, 0);
        // The guide is the original texture in both passes, so the second pass compares against
        // unblurred colours rather than the output of the first pass.
        program.setTexture("uGuide", textureId, 1);
        program.setFloat("uSpatialSigma", sigma);
        program.setFloat("uRangeSigma", rangeSigma);
        program.setFloat("uChromaWeight", chromaWeight);
        program.setMatrix("uBlurDirection", RenderUtils.toVector2(0.0f, 1.0f / height));
        program.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // The horizontal target is requested at the reduced size. fb goes to fboPool.d after fb2
        // becomes the pending output.
        FrameBuffer fb2 = HashUtil.acquireScratch(composer, width, height, program);
        program.setMatrix("uTexMatrix", texMatrix);
        program.setTexture("uTexture", fb.textureIds[0], 0);
        program.setTexture("uGuide", textureId, 1);
        program.setFloat("uSpatialSigma", sigma);
        program.setFloat("uRangeSigma", rangeSigma);
        program.setFloat("uChromaWeight", chromaWeight);
        program.setMatrix("uBlurDirection", RenderUtils.toVector2(1.0f / width, 0.0f));
        program.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        composer.replacePendingTarget(fb2);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        composer.fboPool.d(fb);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        return Unit.INSTANCE;
    }

    /**
     * Blurs the layer with two Gaussian passes at the reduced size, then a focus pass combines the
     * sharp source with the blur around a centre set by the X and Y offsets, using FOCUS as the
     * radius and FEATHER as the edge.
     */
    private final Object radialFocusBlur(Object receiver, Object evalArg, Object textureArg, Object extraArg) {
        LayerComposer composer = (LayerComposer) receiver;
        TransitionState eval = (TransitionState) evalArg;
        int textureId = (Integer) textureArg;
        ((Integer) extraArg).intValue();
        Intrinsics.checkNotNullParameter(composer, "<this>");
        l_2 pool = composer.fboPool;
        int h = composer.height;
        int w = composer.width;
        float[] texMatrix = composer.texMatrix;
        Intrinsics.checkNotNullParameter(eval, "eval");
        ShaderProgram gaussian = composer.obtainShader(ShaderConfig.GAUSSIAN_BLUR);
        ShaderProgram locradial = composer.obtainShader(ShaderConfig.RADIAL_FOCUS);
        float focusRadius = ((FloatVector) eval.render(FocusParam.FOCUS)).value;
        float feather = ((FloatVector) eval.render(FeatherParam.FEATHER)).value;
        // The centre is remapped from -1..1 to 0..1, as in angularBlur: an offset of -0.5 gives
        // 0.25.
        float centerX = (((FloatVector) eval.render(OffsetXProperty.OFFSET_X)).value * 0.5f) + 0.5f;
        float centerY = (((FloatVector) eval.render(OffsetYProperty.OFFSET_Y)).value * 0.5f) + 0.5f;
        CoordinateSpace coord = (CoordinateSpace) ((EnumValue) eval.render(CoordinateSpaceParam.SPACE)).value;
        // In LAYER space the aspect ratio comes from the texture size. In any other space it uses
        // the composer size: 1920 by 1080 gives about 1.778.
        float aspectRatio = coord == CoordinateSpace.LAYER ? composer.textureSize[0] / composer.textureSize[1] : (float) w / h;
        float intensity = ((FloatVector) eval.render(IntensityParam.INTENSITY)).value;
        float sigmaScale = intensity > 0.4f ? 2.0f : 1.0f;
        int width = MathUtil.toInt(w / sigmaScale);
        int height = MathUtil.toInt(h / sigmaScale);
        float sigma = RenderUtils.getRelativeSize(intensity, width, height);
        FrameBuffer fb = composer.acquireEffectTarget(width, height);
        fb.bind();
        GlProgram blurProgram = gaussian.program;
        blurProgram.use();
        blurProgram.setMatrix("uTexMatrix", texMatrix);
        blurProgram.setTexture("uTexture", textureId, 0);
        composer.setTransformUniforms(blurProgram, coord);
        blurProgram.setFloat("uSigma", sigma);
        blurProgram.setFloat("uHardness", 0.0f);
        blurProgram.setMatrix("uBlurDirection", RenderUtils.toVector2(0.0f, 1.0f / height));
        blurProgram.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        FrameBuffer hBlur = HashUtil.acquireScratch(composer, width, height, blurProgram);
        blurProgram.setMatrix("uTexMatrix", texMatrix);
        blurProgram.setTexture("uTexture", fb.textureIds[0], 0);
        composer.setTransformUniforms(blurProgram, coord);
        blurProgram.setFloat("uSigma", sigma);
        blurProgram.setFloat("uHardness", 0.0f);
        blurProgram.setMatrix("uBlurDirection", RenderUtils.toVector2(1.0f / width, 0.0f));
        blurProgram.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // The focus pass receives both the sharp textureId and hBlur, and writes at the reduced
        // size, so the output stays at half size when intensity exceeds 0.4.
        FrameBuffer finalBlurredFb = composer.acquireEffectTarget(width, height);
        finalBlurredFb.bind();
        GlProgram focusProgram = locradial.program;
        focusProgram.use();
        focusProgram.setMatrix("uTexMatrix", texMatrix);
        composer.setTransformUniforms(focusProgram, coord);
        focusProgram.setTexture("uSharpTexture", textureId, 0);
        focusProgram.setTexture("uBlurTexture", hBlur.textureIds[0], 1);
        focusProgram.setFloat("uAspect", aspectRatio);
        focusProgram.setMatrix("uCenter", RenderUtils.toVector2(centerX, centerY));
        focusProgram.setFloat("uFocusRadius", focusRadius);
        focusProgram.setFloat("uFeather", feather);
        focusProgram.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        composer.replacePendingTarget(finalBlurredFb);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        // hBlur and fb go to fboPool.d only after the focus draw that sampled hBlur has been
        // issued.
        pool.d(hBlur);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        pool.d(fb);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        return Unit.INSTANCE;
    }

    /**
     * Runs a separable box blur in two passes at the reduced size. The radius is a whole number of
     * texels derived from the same relative size the Gaussian passes use as sigma.
     */
    private final Object blurWithRadius(Object receiver, Object evalArg, Object textureArg, Object extraArg) {
        LayerComposer composer = (LayerComposer) receiver;
        TransitionState eval = (TransitionState) evalArg;
        int textureId = (Integer) textureArg;
        ((Integer) extraArg).intValue();
        Intrinsics.checkNotNullParameter(composer, "<this>");
        float[] texMatrix = composer.texMatrix;
        Intrinsics.checkNotNullParameter(eval, "eval");
        ShaderProgram boxBlur = composer.obtainShader(ShaderConfig.BOX_BLUR);
        float intensity = ((FloatVector) eval.render(IntensityParam.INTENSITY)).value;
        float sigmaScale = intensity > 0.4f ? 2.0f : 1.0f;
        int width = MathUtil.toInt(composer.width / sigmaScale);
        int height = MathUtil.toInt(composer.height / sigmaScale);
        // The relative size is scaled by 1.5 and converted with MathUtil.toInt. Any result below 1
        // is raised to 1, so an intensity of 0 still yields a one-texel radius.
        int rawRadius = MathUtil.toInt(RenderUtils.getRelativeSize(intensity, width, height) * 1.5f);
        int roundedRadius = rawRadius < 1 ? 1 : rawRadius;
        FrameBuffer fb = composer.acquireEffectTarget(width, height);
        fb.bind();
        GlProgram program = boxBlur.program;
        program.use();
        program.setMatrix("uTexMatrix", texMatrix);
        program.setTexture("uTexture", textureId, 0);
        program.setMatrix("uBlurDirection", RenderUtils.toVector2(0.0f, 1.0f / height));
        program.setInt(roundedRadius, "uRadius");
        program.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // The second pass reads fb with the same radius along x and becomes the output. fb goes to
        // fboPool.d afterwards.
        FrameBuffer fb2 = HashUtil.acquireScratch(composer, width, height, program);
        program.setMatrix("uTexMatrix", texMatrix);
        program.setTexture("uTexture", fb.textureIds[0], 0);
        program.setMatrix("uBlurDirection", RenderUtils.toVector2(1.0f / width, 0.0f));
        program.setInt(roundedRadius, "uRadius");
        program.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        composer.replacePendingTarget(fb2);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        composer.fboPool.d(fb);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        return Unit.INSTANCE;
    }

    /**
     * Blurs the layer with two Gaussian passes, then a tilt-shift pass combines the sharp source
     * with the blur. The band is set by ROTATION in degrees, FOCUS width, FEATHER and OFFSET.
     */
    private final Object tiltShiftBlur(Object receiver, Object evalArg, Object textureArg, Object extraArg) {
        LayerComposer composer = (LayerComposer) receiver;
        TransitionState eval = (TransitionState) evalArg;
        int textureId = (Integer) textureArg;
        ((Integer) extraArg).intValue();
        Intrinsics.checkNotNullParameter(composer, "<this>");
        l_2 pool = composer.fboPool;
        float[] texMatrix = composer.texMatrix;
        Intrinsics.checkNotNullParameter(eval, "eval");
        ShaderProgram gaussian = composer.obtainShader(ShaderConfig.GAUSSIAN_BLUR);
        ShaderProgram tilt = composer.obtainShader(ShaderConfig.TILT_SHIFT);
        CoordinateSpace coord = (CoordinateSpace) ((EnumValue) eval.render(CoordinateSpaceParam.SPACE)).value;
        float angleDeg = ((FloatVector) eval.render(RotationParam.ROTATION)).value;
        float focusWidth = ((FloatVector) eval.render(FocusParam.FOCUS)).value;
        float feather = ((FloatVector) eval.render(FeatherParam.FEATHER)).value;
        float offset = ((FloatVector) eval.render(OffsetProperty.OFFSET)).value;
        float intensity = ((FloatVector) eval.render(IntensityParam.INTENSITY)).value;
        float sigmaScale = intensity > 0.4f ? 2.0f : 1.0f;
        int width = MathUtil.toInt(composer.width / sigmaScale);
        int height = MathUtil.toInt(composer.height / sigmaScale);
        float sigma = RenderUtils.getRelativeSize(intensity, width, height);
        FrameBuffer fb = composer.acquireEffectTarget(width, height);
        fb.bind();
        GlProgram program = gaussian.program;
        program.use();
        program.setMatrix("uTexMatrix", texMatrix);
        program.setTexture("uTexture", textureId, 0);
        composer.setTransformUniforms(program, coord);
        program.setFloat("uSigma", sigma);
        program.setFloat("uHardness", 0.0f);
        // heightF and widthF are the reduced sizes. They set the blur steps and are reused for
        // uAspect below.
        float heightF = height;
        program.setMatrix("uBlurDirection", RenderUtils.toVector2(0.0f, 1.0f / heightF));
        program.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        FrameBuffer fb2 = HashUtil.acquireScratch(composer, width, height, program);
        program.setMatrix("uTexMatrix", texMatrix);
        program.setTexture("uTexture", fb.textureIds[0], 0);
        composer.setTransformUniforms(program, coord);
        program.setFloat("uSigma", sigma);
        program.setFloat("uHardness", 0.0f);
        float widthF = width;
        program.setMatrix("uBlurDirection", RenderUtils.toVector2(1.0f / widthF, 0.0f));
        program.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // The tilt pass writes at the reduced size, like the blur targets before it.
        FrameBuffer fb3 = composer.acquireEffectTarget(width, height);
        fb3.bind();
        GlProgram tiltProgram = tilt.program;
        tiltProgram.use();
        tiltProgram.setMatrix("uTexMatrix", texMatrix);
        composer.setTransformUniforms(tiltProgram, coord);
        tiltProgram.setTexture("uSharpTexture", textureId, 0);
        tiltProgram.setTexture("uBlurTexture", fb2.textureIds[0], 1);
        tiltProgram.setFloat("uAngleDeg", angleDeg);
        tiltProgram.setFloat("uFocusWidth", focusWidth);
        tiltProgram.setFloat("uFeather", feather);
        tiltProgram.setFloat("uOffset", offset);
        // uAspect here is height over width: 960 by 540 gives 0.5625, the inverse of the
        // width-over-height ratio radialFocusBlur sends.
        tiltProgram.setFloat("uAspect", heightF / widthF);
        tiltProgram.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        composer.replacePendingTarget(fb3);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        // fb2 and then fb go to fboPool.d once fb3 is the pending output.
        pool.d(fb2);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        pool.d(fb);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        return Unit.INSTANCE;
    }

    /**
     * Draws a single directional Gaussian pass at the reduced size. The direction comes from
     * ROTATION and the edge hardness from EDGE_HARDNESS, so fb itself is the output.
     */
    private final Object gaussianBlur(Object receiver, Object evalArg, Object textureArg, Object extraArg) {
        LayerComposer composer = (LayerComposer) receiver;
        TransitionState eval = (TransitionState) evalArg;
        int textureId = (Integer) textureArg;
        ((Integer) extraArg).intValue();
        Intrinsics.checkNotNullParameter(composer, "<this>");
        Intrinsics.checkNotNullParameter(eval, "eval");
        ShaderProgram shader = composer.obtainShader(ShaderConfig.GAUSSIAN_BLUR);
        float angle = ((FloatVector) eval.render(RotationParam.ROTATION)).value;
        float hardness = ((FloatVector) eval.render(EdgeHardnessParam.EDGE_HARDNESS)).value;
        CoordinateSpace coord = (CoordinateSpace) ((EnumValue) eval.render(CoordinateSpaceParam.SPACE)).value;
        float intensity = ((FloatVector) eval.render(IntensityParam.INTENSITY)).value;
        float sigmaScale = intensity > 0.4f ? 2.0f : 1.0f;
        int width = MathUtil.toInt(composer.width / sigmaScale);
        int height = MathUtil.toInt(composer.height / sigmaScale);
        float sigma = RenderUtils.getRelativeSize(intensity, width, height);
        FrameBuffer fb = composer.acquireEffectTarget(width, height);
        fb.bind();
        GlProgram program = shader.program;
        program.use();
        program.setMatrix("uTexMatrix", composer.texMatrix);
        program.setTexture("uTexture", textureId, 0);
        composer.setTransformUniforms(program, coord);
        program.setFloat("uSigma", sigma);
        program.setFloat("uHardness", hardness);
        // getDirectionVector turns the angle into a step on the reduced grid, replacing the fixed
        // axis steps of the separable passes.
        program.setMatrix("uBlurDirection", RenderUtils.getDirectionVector(angle, width, height));
        program.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        composer.replacePendingTarget(fb);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        return Unit.INSTANCE;
    }

    /**
     * Draws a single full-size threshold pass using THRESHOLD and TOLERANCE as given. There is no
     * reduced-size path and no intermediate buffer.
     */
    private final Object threshold(Object receiver, Object evalArg, Object textureArg, Object extraArg) {
        LayerComposer composer = (LayerComposer) receiver;
        TransitionState eval = (TransitionState) evalArg;
        int textureId = (Integer) textureArg;
        ((Integer) extraArg).intValue();
        Intrinsics.checkNotNullParameter(composer, "<this>");
        Intrinsics.checkNotNullParameter(eval, "eval");
        ShaderProgram binary = composer.obtainShader(ShaderConfig.THRESHOLD);
        float thresholdValue = ((FloatVector) eval.render(ThresholdParam.THRESHOLD)).value;
        float tolerance = ((FloatVector) eval.render(ToleranceParam.TOLERANCE)).value;
        FrameBuffer fb = composer.acquireEffectTarget(composer.width, composer.height);
        fb.bind();
        GlProgram program = binary.program;
        program.use();
        program.setMatrix("uTexMatrix", composer.texMatrix);
        program.setTexture("uTexture", textureId, 0);
        program.setFloat("uThreshold", thresholdValue);
        program.setFloat("uTolerance", tolerance);
        program.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        composer.replacePendingTarget(fb);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        return Unit.INSTANCE;
    }

    /**
     * Draws a single full-size radius mask pass. INTENSITY and FEATHER are treated as percentages
     * of the larger side and converted to pixels.
     */
    private final Object radiusMask(Object receiver, Object evalArg, Object textureArg, Object extraArg) {
        LayerComposer composer = (LayerComposer) receiver;
        TransitionState eval = (TransitionState) evalArg;
        int textureId = (Integer) textureArg;
        ((Integer) extraArg).intValue();
        Intrinsics.checkNotNullParameter(composer, "<this>");
        Intrinsics.checkNotNullParameter(eval, "eval");
        ShaderProgram shader = composer.obtainShader(ShaderConfig.RADIUS_MASK);
        float strengthPercent = ((FloatVector) eval.render(IntensityParam.INTENSITY)).value;
        float feather = ((FloatVector) eval.render(FeatherParam.FEATHER)).value;
        // One unit is a percent of the larger side.
        float unitScale = Math.max(composer.width, composer.height) * 0.01f;
        // The sign of the intensity is dropped: on a 1920 by 1080 layer the unit is 19.2, so
        // INTENSITY -5 and 5 both give 96 pixels.
        float radiusPx = Math.abs(strengthPercent) * unitScale;
        FrameBuffer fb = composer.acquireEffectTarget(composer.width, composer.height);
        fb.bind();
        GlProgram program = shader.program;
        program.use();
        program.setMatrix("uTexMatrix", composer.texMatrix);
        program.setTexture("uTexture", textureId, 0);
        // Texel size is computed from the full composer size, matching the full-size target.
        program.setMatrix("uTexel", new float[]{1.0f / composer.width, 1.0f / composer.height});
        program.setFloat("uRadiusPx", radiusPx);
        // Feather uses the same unit: FEATHER 2 on a 1920-wide layer gives 38.4 pixels.
        program.setFloat("uFeatherPx", feather * unitScale);
        // uMode is always 0 in this pass.
        program.setInt(0, "uMode");
        program.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        composer.replacePendingTarget(fb);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        return Unit.INSTANCE;
    }

    /**
     * Draws a single full-size chroma key pass. Tolerance is sent unchanged, unlike the halved
     * value in case 14, and no shadow uniforms are set.
     */
    private final Object chromaKey(Object receiver, Object evalArg, Object textureArg, Object extraArg) {
        LayerComposer composer = (LayerComposer) receiver;
        TransitionState eval = (TransitionState) evalArg;
        int textureId = (Integer) textureArg;
        ((Integer) extraArg).intValue();
        Intrinsics.checkNotNullParameter(composer, "<this>");
        Intrinsics.checkNotNullParameter(eval, "eval");
        ShaderProgram shader = composer.obtainShader(ShaderConfig.CHROMA_KEY);
        int keyColor = ((ColorVector) eval.render(KeyColorParam.KEY_COLOR)).argb;
        float tolerance = ((FloatVector) eval.render(ToleranceParam.TOLERANCE)).value;
        float despill = ((FloatVector) eval.render(EdgeCleanParam.EDGE_CLEAN)).value;
        FrameBuffer fb = composer.acquireEffectTarget(composer.width, composer.height);
        fb.bind();
        GlProgram simple = shader.program;
        simple.use();
        simple.setMatrix("uTexMatrix", composer.texMatrix);
        simple.setTexture("uTexture", textureId, 0);
        simple.setMatrix("uKeyColor", RenderUtils.toPremultipliedRgba(keyColor));
        simple.setFloat("uTolerance", tolerance);
        simple.setFloat("uDespill", despill);
        simple.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        composer.replacePendingTarget(fb);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        return Unit.INSTANCE;
    }

    /**
     * Runs a separable Gaussian blur in two passes at the reduced size. EDGE_HARDNESS is sent in
     * both passes, where the other separable Gaussian passes in this file send 0.
     */
    private final Object blendedBlur(Object receiver, Object evalArg, Object textureArg, Object extraArg) {
        LayerComposer composer = (LayerComposer) receiver;
        TransitionState eval = (TransitionState) evalArg;
        int textureId = (Integer) textureArg;
        ((Integer) extraArg).intValue();
        Intrinsics.checkNotNullParameter(composer, "<this>");
        float[] texMatrix = composer.texMatrix;
        Intrinsics.checkNotNullParameter(eval, "eval");
        ShaderProgram shader = composer.obtainShader(ShaderConfig.GAUSSIAN_BLUR);
        float hardness = ((FloatVector) eval.render(EdgeHardnessParam.EDGE_HARDNESS)).value;
        CoordinateSpace coord = (CoordinateSpace) ((EnumValue) eval.render(CoordinateSpaceParam.SPACE)).value;
        float intensity = ((FloatVector) eval.render(IntensityParam.INTENSITY)).value;
        float sigmaScale = intensity > 0.4f ? 2.0f : 1.0f;
        int width = MathUtil.toInt(composer.width / sigmaScale);
        int height = MathUtil.toInt(composer.height / sigmaScale);
        float sigma = RenderUtils.getRelativeSize(intensity, width, height);
        FrameBuffer fb = composer.acquireEffectTarget(width, height);
        fb.bind();
        GlProgram program = shader.program;
        program.use();
        program.setMatrix("uTexMatrix", texMatrix);
        program.setTexture("uTexture", textureId, 0);
        composer.setTransformUniforms(program, coord);
        program.setFloat("uSigma", sigma);
        program.setFloat("uHardness", hardness);
        program.setMatrix("uBlurDirection", RenderUtils.toVector2(0.0f, 1.0f / height));
        program.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // The horizontal pass reads fb and becomes the output. fb goes to fboPool.d only after
        // that draw.
        FrameBuffer fb2 = HashUtil.acquireScratch(composer, width, height, program);
        program.setMatrix("uTexMatrix", texMatrix);
        program.setTexture("uTexture", fb.textureIds[0], 0);
        composer.setTransformUniforms(program, coord);
        program.setFloat("uSigma", sigma);
        program.setFloat("uHardness", hardness);
        program.setMatrix("uBlurDirection", RenderUtils.toVector2(1.0f / width, 0.0f));
        program.commit();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        composer.replacePendingTarget(fb2);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        composer.fboPool.d(fb);
        GlState.unbindProgram();
        FrameBuffer.unbind();
        return Unit.INSTANCE;
    }
}
