/*
 * Renders one timeline effect per call into the render state of a LayerComposer, or, for one kind,
 * emits the content of an export button. The int kind fixed at construction picks the branch that
 * invoke runs, so each instance serves one effect. Each render branch reads its parameters from
 * the TransitionState and draws or clears an effect layer into an intermediate FrameBuffer. Except
 * for the two center-sample blurs, it then composites the incoming texture over that layer with
 * the chosen blend mode into a new target. That target is handed to replacePendingTarget, and the
 * intermediates are passed to the fboPool's d method.
 */
package app.timeline2;

import android.graphics.Color;
import android.opengl.GLES20;

import androidx.compose.material3.b7_2;
import androidx.compose.material3.q7_2;
import androidx.compose.material3.r7_2;
import androidx.compose.material3.u3_2;
import androidx.compose.ui.node.e0_2;

import com.google.android.gms.measurement.internal.l_2;
import com.lanvavia.app.R;
import com.lanvavia.editor.dto.BlendMode;
import com.lanvavia.editor.dto.CoordinateSpace;
import com.lanvavia.editor.dto.ExtendMode;
import com.lanvavia.rendering.composing.ShaderConfig;

import app.core.BlendModes;
import app.render.FrameBuffer;
import app.render.ShaderProgram;
import glutil.GlProgram;
import glutil.GlState;
import app.render.gl.LayerComposer;
import app.render.gl.HashUtil;

/**
 * Implements Function4 raw, so invoke takes and returns Object. Callers must pass arguments whose
 * runtime types match the branch selected by kind.
 */
public final class EffectDispatcher implements kotlin.jvm.functions.Function4 {
   /**
    * Values 0 to 7 select a render method. Any other value, including negatives and 8, falls to
    * exportButtonContent.
    */
   public final int kind;

   public EffectDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Casts the four untyped arguments for the chosen branch. A mismatched type throws
    * ClassCastException. A null p4, a null p3 in a render branch (unboxed into its int parameter),
    * or a null p2 in the export branch throws NullPointerException. Every branch returns the same
    * Unit value.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      switch (this.kind) {
         case 0:
            return renderCenterSampleBlur((LayerComposer)p1, (TransitionState)p2, (Integer)p3, ((Integer)p4).intValue());
         case 1:
            return renderCenterSampleBlurSecondary((LayerComposer)p1, (TransitionState)p2, (Integer)p3, ((Integer)p4).intValue());
         case 2:
            return renderColorBlend((LayerComposer)p1, (TransitionState)p2, (Integer)p3, ((Integer)p4).intValue());
         case 3:
            return renderLayerResample((LayerComposer)p1, (TransitionState)p2, (Integer)p3, ((Integer)p4).intValue());
         case 4:
            return renderLinearGradient((LayerComposer)p1, (TransitionState)p2, (Integer)p3, ((Integer)p4).intValue());
         case 5:
            return renderLayerResampleSecondary((LayerComposer)p1, (TransitionState)p2, (Integer)p3, ((Integer)p4).intValue());
         case 6:
            return renderRadialGradient((LayerComposer)p1, (TransitionState)p2, (Integer)p3, ((Integer)p4).intValue());
         case 7:
            return renderScaledLayerResample((LayerComposer)p1, (TransitionState)p2, (Integer)p3, ((Integer)p4).intValue());
         // The default branch reads p2 as a Boolean and p3 as a Composer rather than a
         // TransitionState and a texture id.
         default:
            return exportButtonContent((androidx.compose.animation.AnimatedContentScope)p1, ((Boolean)p2).booleanValue(), (androidx.compose.runtime.Composer)p3, ((Integer)p4).intValue());
      }
   }

   // Shows a progress indicator while busy, otherwise the export label.
   private static kotlin.Unit exportButtonContent(androidx.compose.animation.AnimatedContentScope animatedContentScope, boolean busy, androidx.compose.runtime.Composer composer, int changed) {
      qk.k_2.g(animatedContentScope, "$this$AnimatedContent");
      androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier fillWidthModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
      // The same 28 is the box's size argument and the busy indicator's size argument, so changing
      // it resizes both together.
      float size = 28;
      androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.c_2.e(fillWidthModifier, size);
      androidx.compose.ui.layout.n0_2 measurePolicy = b0.o_2.d(j1.c_2.C, false);
      // Long.hashCode folds the 64-bit value to an int as (int)(v ^ (v >>> 32)). For example, 5L
      // gives 5.
      int compositeKeyHash = Long.hashCode(composer.T);
      androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
      androidx.compose.ui.Modifier materializedModifier = j1.a_2.c(boxModifier, composer);
      e0_2 nodeFactory = androidx.compose.ui.node.j.b;
      composer.e0();
      if (composer.S) {
         composer.k(nodeFactory);
      } else {
         composer.o0();
      }

      x0.b_2.A(measurePolicy, androidx.compose.ui.node.j.e, composer);
      x0.b_2.A(localMap, androidx.compose.ui.node.j.d, composer);
      androidx.compose.ui.node.i_2 setCompositeKeyHash = androidx.compose.ui.node.j.f;
      if (composer.S || !qk.k_2.c(composer.P(), compositeKeyHash)) {
         HashUtil.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
      }

      x0.b_2.A(materializedModifier, androidx.compose.ui.node.j.c, composer);
      // Each branch opens with an a0 call carrying its own integer and ends with p(false) before
      // the branches rejoin. The p(true) below follows both, so keep each branch's a0/p(false)
      // pair intact when editing.
      if (busy) {
         composer.a0(18671243);
         // Both branches take their color from the b field of the value read through m0_2.a, so
         // the indicator and the label share one color.
         u3_2.a(androidx.compose.foundation.layout.c_2.j(modifier, size),
               ((androidx.compose.material3.l0_2)composer.j(androidx.compose.material3.m0_2.a)).b, 0.0F, 0L,
               0, 0.0F, composer, 0, 60);
         composer.p(false);
      } else {
         composer.a0(578991869);
         // The label comes from the export string resource and is drawn with weight q2.j.E and the
         // style read through r7_2.a.
         String text = app.support.k1_2.a(R.string.export, composer);
         q2.j fontWeight = q2.j.E;
         androidx.compose.ui.text.t0_2 style = ((q7_2)composer.j(r7_2.a)).j;
         b7_2.b(text, null, ((androidx.compose.material3.l0_2)composer.j(androidx.compose.material3.m0_2.a)).b,
               null, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131002);
         composer.p(false);
      }

      composer.p(true);
      return ak.y_2.a;
   }

   /**
    * Draws the source layer scaled by one minus the zoom parameter, optionally runs a two-pass
    * separable blur on it, and blends the incoming texture over the result. textureId is used as
    * uSrc in the final composite, and the fourth argument is never read.
    */
   private static kotlin.Unit renderScaledLayerResample(LayerComposer layerComposer, TransitionState eval, int textureId, int unused) {
      qk.k_2.g(layerComposer, "<this>");
      float[] texMatrix = layerComposer.texMatrix;
      l_2 pool = layerComposer.fboPool;
      // Width and height are read once, so every full-size target and the composite viewport share
      // one size.
      int renderHeight = layerComposer.height;
      int renderWidth = layerComposer.width;
      qk.k_2.g(eval, "eval");
      ShaderConfig config = ShaderConfig.SCALED_LAYER_RESAMPLE;
      // The resample program is fetched before the branch. In the unblurred branch the same
      // variable is later reassigned to the blend program.
      GlProgram blurProgram = layerComposer.obtainShader(config).program;
      float opacity = ((FloatVector)eval.get(OpacityParam.INSTANCE)).value;
      // The zoom is inverted before scaling: zoom 0 scales by 1, zoom 0.25 by 0.75, and zoom 1 by
      // 0.
      float sharpenAmount = 1.0F - ((FloatVector)eval.get(ZoomParam.INSTANCE)).value;
      float blur = ((FloatVector)eval.get(BlurrinessParam.INSTANCE)).value;
      float blurOpacity = ((FloatVector)eval.get(FrontOpacityParam.INSTANCE)).value;
      BlendMode blendMode = (BlendMode)((EnumValue)eval.get(FrontBlendingParam.INSTANCE)).value;
      CoordinateSpace space = (CoordinateSpace)((EnumValue)eval.get(CoordinateSpaceParam.INSTANCE)).value;
      float slackPixels;
      // This is an exact float comparison, so only a blur of exactly 0 skips the blur passes. Any
      // nonzero value, even 0.0001, runs both passes.
      if (blur == 0.0F) {
         // The source layer is drawn into a full-size target with the composer's sourceTexture. A
         // crop covering the whole 0..1 UV square and a uSupport of 3 are passed on every call.
         FrameBuffer sharpenTarget = HashUtil.createTarget(layerComposer, renderWidth, renderHeight, blurProgram);
         GlProgram layerProgram = blurProgram;
         layerProgram.setTexture("uTexture", layerComposer.sourceTexture, 0);
         // applyScale receives the composer's transformMatrix and the inverted zoom, which is the
         // only difference from the unscaled resample methods.
         layerProgram.setFloatArray("uTexMatrix", RenderUtils.applyScale(layerComposer.transformMatrix, sharpenAmount));
         layerProgram.setFloatArray("uTextureSize", layerComposer.textureSize);
         layerProgram.setFloatArray("uCropUv", new float[]{0.0F, 0.0F, 1.0F, 1.0F});
         layerProgram.setFloat("uSupport", 3.0F);
         layerProgram.setFloat("uOpacity", opacity);
         layerProgram.apply();
         // Clears the color buffer to transparent black (16384 is GL_COLOR_BUFFER_BIT), then draws
         // four vertices as a triangle strip (mode 5). Every pass in this class repeats this
         // pattern.
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         // The integer for uMode and the blend shader config both derive from the same BlendMode,
         // so they stay consistent.
         int blendGlMode = BlendModes.getGlMode(blendMode);
         ShaderProgram shader = layerComposer.obtainShader(BlendModes.getShaderConfig(blendMode));
         // pool.b is called with the key composer-bled-effect and the full render size, and its
         // FrameBuffer becomes the composite target.
         FrameBuffer result = pool.b("composer-bled-effect", renderWidth, renderHeight);
         result.bind();
         blurProgram = shader.program;
         blurProgram.use();
         // The composite sets the viewport to the full render size explicitly before drawing into
         // result.
         GLES20.glViewport(0, 0, renderWidth, renderHeight);
         // The incoming texture goes to unit 0 as uSrc and the effect layer to unit 1 as uDst. The
         // two units must differ so each sampler reads its own texture.
         blurProgram.setTexture("uSrc", textureId, 0);
         blurProgram.setTexture("uDst", sharpenTarget.textureIds[0], 1);
         blurProgram.setFloatArray("uTexMatrix", texMatrix);
         // The composite is governed by FrontOpacity, while the layer's own Opacity was applied in
         // the resample pass.
         blurProgram.setFloat("uOpacity", blurOpacity);
         blurProgram.setInt(blendGlMode, "uMode");
         blurProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         // The intermediate is passed to pool.d before result is handed to replacePendingTarget.
         // Result itself is never passed to pool.d here, because the composer takes it.
         pool.d(sharpenTarget);
         layerComposer.replacePendingTarget(result);
         // The GlState.reset and FrameBuffer.unbind pair runs twice in this branch and four times
         // in the blur branch.
         GlState.reset();
         FrameBuffer.unbind();
         GlState.reset();
         FrameBuffer.unbind();
      } else {
         // As in the unblurred branch, the scaled layer is drawn first, here into the full-size
         // target mixed, which both blur passes build on.
         FrameBuffer mixed = HashUtil.createTarget(layerComposer, renderWidth, renderHeight, blurProgram);
         GlProgram mixProgram = blurProgram;
         mixProgram.setTexture("uTexture", layerComposer.sourceTexture, 0);
         mixProgram.setFloatArray("uTexMatrix", RenderUtils.applyScale(layerComposer.transformMatrix, sharpenAmount));
         mixProgram.setFloatArray("uTextureSize", layerComposer.textureSize);
         mixProgram.setFloatArray("uCropUv", new float[]{0.0F, 0.0F, 1.0F, 1.0F});
         mixProgram.setFloat("uSupport", 3.0F);
         mixProgram.setFloat("uOpacity", opacity);
         mixProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         ShaderConfig shaderConfig = ShaderConfig.SEPARABLE_BLUR;
         GlProgram sharpenProgram = layerComposer.obtainShader(shaderConfig).program;
         // Strong blurs run at half resolution.
         slackPixels = blur > 0.4F ? 2.0F : 1.0F;
         // Dividing an int by a float divisor gives a float. For example, 1920 / 2.0 gives 960.0
         // and an odd 1081 gives 540.5 before sk.a_2.c is applied.
         int blurWidth = sk.a_2.c(renderWidth / slackPixels);
         int blurHeight = sk.a_2.c(renderHeight / slackPixels);
         // Sigma is computed from the reduced blurWidth and blurHeight, not from the render size.
         float sigma = RenderUtils.getRelativeSize(blur, blurWidth, blurHeight);
         // Vertical pass into the reduced target, then horizontal pass back at full size.
         FrameBuffer sharpenedMixed = layerComposer.acquireEffectTarget(blurWidth, blurHeight);
         sharpenedMixed.bind();
         GlProgram verticalProgram = sharpenProgram;
         verticalProgram.use();
         verticalProgram.setTexture("uTexture", mixed.textureIds[0], 0);
         verticalProgram.setFloatArray("uTexMatrix", texMatrix);
         layerComposer.setTransformUniforms(verticalProgram, space);
         verticalProgram.setFloat("uSigma", sigma);
         verticalProgram.setFloat("uHardness", 0.0F);
         // A step of 1/blurHeight is one texel of the reduced target. With a 1080-high render and
         // blur above 0.4, that is 1/540, or two texels of the full-size mixed texture.
         verticalProgram.setFloatArray("uBlurDirection", RenderUtils.toVector2(0.0F, 1.0F / blurHeight));
         verticalProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         // The horizontal pass writes into a new full-size target and reads the reduced vertical
         // result. Its uniforms are all set again before drawing.
         FrameBuffer blurredMixed = HashUtil.createTarget(layerComposer, renderWidth, renderHeight, verticalProgram);
         verticalProgram.setFloatArray("uTexMatrix", texMatrix);
         verticalProgram.setTexture("uTexture", sharpenedMixed.textureIds[0], 0);
         layerComposer.setTransformUniforms(verticalProgram, space);
         verticalProgram.setFloat("uSigma", sigma);
         verticalProgram.setFloat("uHardness", 0.0F);
         // The horizontal step uses 1/blurWidth. For example, a 1920-wide render at half
         // resolution gives 1/960.
         verticalProgram.setFloatArray("uBlurDirection", RenderUtils.toVector2(1.0F / blurWidth, 0.0F));
         verticalProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         int blendGlMode = BlendModes.getGlMode(blendMode);
         ShaderProgram shader = layerComposer.obtainShader(BlendModes.getShaderConfig(blendMode));
         FrameBuffer result = pool.b("composer-bled-effect", renderWidth, renderHeight);
         result.bind();
         verticalProgram = shader.program;
         verticalProgram.use();
         GLES20.glViewport(0, 0, renderWidth, renderHeight);
         verticalProgram.setTexture("uSrc", textureId, 0);
         // In this branch uDst is the twice-blurred layer, not mixed.
         verticalProgram.setTexture("uDst", blurredMixed.textureIds[0], 1);
         verticalProgram.setFloatArray("uTexMatrix", texMatrix);
         verticalProgram.setFloat("uOpacity", blurOpacity);
         verticalProgram.setInt(blendGlMode, "uMode");
         verticalProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         // blurredMixed is passed to pool.d before result goes to the composer, and sharpenedMixed
         // and mixed are passed after it. None of the three is read after its pool.d call.
         pool.d(blurredMixed);
         layerComposer.replacePendingTarget(result);
         GlState.reset();
         FrameBuffer.unbind();
         GlState.reset();
         FrameBuffer.unbind();
         pool.d(sharpenedMixed);
         GlState.reset();
         FrameBuffer.unbind();
         pool.d(mixed);
         GlState.reset();
         FrameBuffer.unbind();
      }

      return ak.y_2.a;
   }

   /**
    * Draws a radial gradient between two colors into a full-size layer, then blends the incoming
    * texture over it. Only the uniforms shape the gradient; no texture is sampled in the first
    * pass.
    */
   private static kotlin.Unit renderRadialGradient(LayerComposer layerComposer, TransitionState eval, int textureId, int unused) {
      qk.k_2.g(layerComposer, "<this>");
      l_2 pool = layerComposer.fboPool;
      float[] texMatrix = layerComposer.texMatrix;
      int height = layerComposer.height;
      int width = layerComposer.width;
      qk.k_2.g(eval, "eval");
      ShaderConfig config = ShaderConfig.RADIAL_GRADIENT;
      ShaderProgram gradientShader = layerComposer.obtainShader(config);
      int color1 = ((ColorVector)eval.get(StartColorParam.INSTANCE)).color;
      int color2 = ((ColorVector)eval.get(EndColorParam.INSTANCE)).color;
      // An offset in -1..1 maps to a center in 0..1. For example, -1 gives 0, 0 gives 0.5, and 0.6
      // gives 0.8.
      float centerX = ((FloatVector)eval.get(OffsetXProperty.INSTANCE)).value * 0.5F + 0.5F;
      float centerY = ((FloatVector)eval.get(OffsetYProperty.INSTANCE)).value * 0.5F + 0.5F;
      CoordinateSpace space = (CoordinateSpace)((EnumValue)eval.get(CoordinateSpaceParam.INSTANCE)).value;
      ExtendMode extendMode = (ExtendMode)((EnumValue)eval.get(ExtendParam.INSTANCE)).value;
      float blurOpacity = ((FloatVector)eval.get(FrontOpacityParam.INSTANCE)).value;
      BlendMode blendMode = (BlendMode)((EnumValue)eval.get(FrontBlendingParam.INSTANCE)).value;
      float aspectRatio;
      // In LAYER space the aspect follows the layer texture's width over height. Any other space
      // uses the render target's size.
      if (space == CoordinateSpace.LAYER) {
         float[] textureSize = layerComposer.textureSize;
         aspectRatio = textureSize[0] / textureSize[1];
      } else {
         // The cast makes this a float division. For example, 1920x1080 gives about 1.778 instead
         // of the integer 1.
         aspectRatio = (float)width / height;
      }

      FrameBuffer intermediate = layerComposer.acquireEffectTarget(width, height);
      intermediate.bind();
      GlProgram dotProgram = gradientShader.program;
      dotProgram.use();
      dotProgram.setFloatArray("uTexMatrix", texMatrix);
      layerComposer.setTransformUniforms(dotProgram, space);
      // Both colors are converted by toPremultipliedRgba before being sent as four-float arrays.
      dotProgram.setFloatArray("uColor1", RenderUtils.toPremultipliedRgba(color1));
      dotProgram.setFloatArray("uColor2", RenderUtils.toPremultipliedRgba(color2));
      dotProgram.setFloatArray("uCenter", RenderUtils.toVector2(centerX, centerY));
      dotProgram.setFloat("uAspect", aspectRatio);
      // The enum's ordinal is what the shader receives, so reordering the ExtendMode constants
      // changes the rendered result.
      dotProgram.setInt(extendMode.ordinal(), "uExtendMode");
      dotProgram.apply();
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      GLES20.glClear(16384);
      GLES20.glDrawArrays(5, 0, 4);
      // From here the composite matches the other effects: the incoming texture is uSrc, the
      // gradient layer is uDst, and FrontOpacity and FrontBlending decide the mix.
      int blendGlMode = BlendModes.getGlMode(blendMode);
      ShaderProgram shader = layerComposer.obtainShader(BlendModes.getShaderConfig(blendMode));
      FrameBuffer result = pool.b("composer-bled-effect", width, height);
      result.bind();
      dotProgram = shader.program;
      dotProgram.use();
      GLES20.glViewport(0, 0, width, height);
      dotProgram.setTexture("uSrc", textureId, 0);
      dotProgram.setTexture("uDst", intermediate.textureIds[0], 1);
      dotProgram.setFloatArray("uTexMatrix", texMatrix);
      dotProgram.setFloat("uOpacity", blurOpacity);
      dotProgram.setInt(blendGlMode, "uMode");
      dotProgram.apply();
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      GLES20.glClear(16384);
      GLES20.glDrawArrays(5, 0, 4);
      // The gradient target is passed to pool.d before result is handed to the composer.
      pool.d(intermediate);
      layerComposer.replacePendingTarget(result);
      GlState.reset();
      FrameBuffer.unbind();
      GlState.reset();
      FrameBuffer.unbind();
      return ak.y_2.a;
   }

   /**
    * Uses the same two paths as renderScaledLayerResample. The differences are that the layer is
    * drawn with the unscaled transformMatrix by the LAYER_RESAMPLE_SECONDARY program, and a center
    * flag is sent.
    */
   private static kotlin.Unit renderLayerResampleSecondary(LayerComposer layerComposer, TransitionState eval, int textureId, int unused) {
      qk.k_2.g(layerComposer, "<this>");
      float[] texMatrix = layerComposer.texMatrix;
      l_2 fboPool = layerComposer.fboPool;
      int renderHeight = layerComposer.height;
      int renderWidth = layerComposer.width;
      qk.k_2.g(eval, "eval");
      ShaderConfig config = ShaderConfig.LAYER_RESAMPLE_SECONDARY;
      GlProgram generateMixedProgram = layerComposer.obtainShader(config).program;
      float opacity = ((FloatVector)eval.get(OpacityParam.INSTANCE)).value;
      // The Center boolean becomes 1 or 0 for uRenderCenter, and both branches send it.
      int mode = ((BooleanVector)eval.get(CenterParam.INSTANCE)).value ? 1 : 0;
      float blur = ((FloatVector)eval.get(BlurrinessParam.INSTANCE)).value;
      float blendedOpacity = ((FloatVector)eval.get(FrontOpacityParam.INSTANCE)).value;
      BlendMode blendMode = (BlendMode)((EnumValue)eval.get(FrontBlendingParam.INSTANCE)).value;
      CoordinateSpace space = (CoordinateSpace)((EnumValue)eval.get(CoordinateSpaceParam.INSTANCE)).value;
      float slackPixels;
      // Only an exact 0 blur skips the blur passes.
      if (blur == 0.0F) {
         FrameBuffer mixed = HashUtil.createTarget(layerComposer, renderWidth, renderHeight, generateMixedProgram);
         GlProgram mixProgram = generateMixedProgram;
         mixProgram.setTexture("uTexture", layerComposer.sourceTexture, 0);
         // transformMatrix is passed as is, with no zoom scaling.
         mixProgram.setFloatArray("uTexMatrix", layerComposer.transformMatrix);
         mixProgram.setFloatArray("uTextureSize", layerComposer.textureSize);
         mixProgram.setFloatArray("uCropUv", new float[]{0.0F, 0.0F, 1.0F, 1.0F});
         mixProgram.setFloat("uSupport", 3.0F);
         mixProgram.setFloat("uOpacity", opacity);
         mixProgram.setInt(mode, "uRenderCenter");
         mixProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         int blendGlMode = BlendModes.getGlMode(blendMode);
         ShaderProgram shader = layerComposer.obtainShader(BlendModes.getShaderConfig(blendMode));
         // The composite target uses the same key and full render size as every other effect here.
         FrameBuffer result = fboPool.b("composer-bled-effect", renderWidth, renderHeight);
         result.bind();
         generateMixedProgram = shader.program;
         generateMixedProgram.use();
         GLES20.glViewport(0, 0, renderWidth, renderHeight);
         generateMixedProgram.setTexture("uSrc", textureId, 0);
         generateMixedProgram.setTexture("uDst", mixed.textureIds[0], 1);
         generateMixedProgram.setFloatArray("uTexMatrix", texMatrix);
         generateMixedProgram.setFloat("uOpacity", blendedOpacity);
         generateMixedProgram.setInt(blendGlMode, "uMode");
         generateMixedProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         // mixed is passed to pool.d before result goes to replacePendingTarget.
         fboPool.d(mixed);
         layerComposer.replacePendingTarget(result);
         GlState.reset();
         FrameBuffer.unbind();
         GlState.reset();
         FrameBuffer.unbind();
      } else {
         FrameBuffer mixed = HashUtil.createTarget(layerComposer, renderWidth, renderHeight, generateMixedProgram);
         GlProgram mixProgram = generateMixedProgram;
         mixProgram.setTexture("uTexture", layerComposer.sourceTexture, 0);
         mixProgram.setFloatArray("uTexMatrix", layerComposer.transformMatrix);
         mixProgram.setFloatArray("uTextureSize", layerComposer.textureSize);
         mixProgram.setFloatArray("uCropUv", new float[]{0.0F, 0.0F, 1.0F, 1.0F});
         mixProgram.setFloat("uSupport", 3.0F);
         mixProgram.setFloat("uOpacity", opacity);
         mixProgram.setInt(mode, "uRenderCenter");
         mixProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         ShaderConfig shaderConfig = ShaderConfig.SEPARABLE_BLUR;
         GlProgram generateBlurProgram = layerComposer.obtainShader(shaderConfig).program;
         // Strong blurs run at half resolution.
         slackPixels = blur > 0.4F ? 2.0F : 1.0F;
         // With blur above 0.4 the divisor is 2. For example, a 1280x720 render blurs at 640x360
         // before sk.a_2.c.
         int blurWidth = sk.a_2.c(renderWidth / slackPixels);
         int blurHeight = sk.a_2.c(renderHeight / slackPixels);
         float sigma = RenderUtils.getRelativeSize(blur, blurWidth, blurHeight);
         // Vertical pass into the reduced target, then horizontal pass back at full size.
         FrameBuffer blurred = layerComposer.acquireEffectTarget(blurWidth, blurHeight);
         blurred.bind();
         GlProgram verticalProgram = generateBlurProgram;
         verticalProgram.use();
         verticalProgram.setTexture("uTexture", mixed.textureIds[0], 0);
         verticalProgram.setFloatArray("uTexMatrix", texMatrix);
         layerComposer.setTransformUniforms(verticalProgram, space);
         verticalProgram.setFloat("uSigma", sigma);
         verticalProgram.setFloat("uHardness", 0.0F);
         // The vertical step is 1/blurHeight, one texel of the reduced target.
         verticalProgram.setFloatArray("uBlurDirection", RenderUtils.toVector2(0.0F, 1.0F / blurHeight));
         verticalProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         // The horizontal pass renders into a new full-size target, reading the reduced result
         // from blurred.
         FrameBuffer blurred2 = HashUtil.createTarget(layerComposer, renderWidth, renderHeight, verticalProgram);
         verticalProgram.setFloatArray("uTexMatrix", texMatrix);
         verticalProgram.setTexture("uTexture", blurred.textureIds[0], 0);
         layerComposer.setTransformUniforms(verticalProgram, space);
         verticalProgram.setFloat("uSigma", sigma);
         verticalProgram.setFloat("uHardness", 0.0F);
         // The horizontal step is 1/blurWidth. For example, 1/640 for a 1280-wide render at half
         // resolution.
         verticalProgram.setFloatArray("uBlurDirection", RenderUtils.toVector2(1.0F / blurWidth, 0.0F));
         verticalProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         int blendGlMode = BlendModes.getGlMode(blendMode);
         ShaderProgram shader = layerComposer.obtainShader(BlendModes.getShaderConfig(blendMode));
         FrameBuffer result = fboPool.b("composer-bled-effect", renderWidth, renderHeight);
         result.bind();
         generateBlurProgram = shader.program;
         generateBlurProgram.use();
         GLES20.glViewport(0, 0, renderWidth, renderHeight);
         generateBlurProgram.setTexture("uSrc", textureId, 0);
         // The composite blends over blurred2, the output of both passes.
         generateBlurProgram.setTexture("uDst", blurred2.textureIds[0], 1);
         generateBlurProgram.setFloatArray("uTexMatrix", texMatrix);
         generateBlurProgram.setFloat("uOpacity", blendedOpacity);
         generateBlurProgram.setInt(blendGlMode, "uMode");
         generateBlurProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         // blurred2 is passed to pool.d before result is handed over, while blurred and mixed
         // follow after it.
         fboPool.d(blurred2);
         layerComposer.replacePendingTarget(result);
         GlState.reset();
         FrameBuffer.unbind();
         GlState.reset();
         FrameBuffer.unbind();
         fboPool.d(blurred);
         GlState.reset();
         FrameBuffer.unbind();
         fboPool.d(mixed);
         GlState.reset();
         FrameBuffer.unbind();
      }

      return ak.y_2.a;
   }

   /**
    * Draws a linear gradient between two colors at a given angle and scale, then blends the
    * incoming texture over it. It uses one full-size intermediate and a composite like the radial
    * gradient.
    */
   private static kotlin.Unit renderLinearGradient(LayerComposer layerComposer, TransitionState eval, int textureId, int unused) {
      qk.k_2.g(layerComposer, "<this>");
      qk.k_2.g(eval, "eval");
      ShaderConfig config = ShaderConfig.LINEAR_GRADIENT;
      ShaderProgram gradientShader = layerComposer.obtainShader(config);
      int color1 = ((ColorVector)eval.get(StartColorParam.INSTANCE)).color;
      int color2 = ((ColorVector)eval.get(EndColorParam.INSTANCE)).color;
      // The rotation is sent as degrees, unconverted.
      float angleDegrees = ((FloatVector)eval.get(RotationParam.INSTANCE)).value;
      CoordinateSpace space = (CoordinateSpace)((EnumValue)eval.get(CoordinateSpaceParam.INSTANCE)).value;
      // The scale parameter is offset by one: 0 gives 1, -0.5 gives 0.5, and 1 gives 2.
      float scale = ((FloatVector)eval.get(ScaleParam.INSTANCE)).value + 1.0F;
      ExtendMode extendMode = (ExtendMode)((EnumValue)eval.get(ExtendParam.INSTANCE)).value;
      float blurOpacity = ((FloatVector)eval.get(FrontOpacityParam.INSTANCE)).value;
      BlendMode blendMode = (BlendMode)((EnumValue)eval.get(FrontBlendingParam.INSTANCE)).value;
      int width = layerComposer.width;
      int height = layerComposer.height;
      // The intermediate is a full-size effect target, bound before the gradient program is used.
      FrameBuffer intermediate = layerComposer.acquireEffectTarget(width, height);
      intermediate.bind();
      GlProgram gradientProgram = gradientShader.program;
      gradientProgram.use();
      // The same texMatrix feeds both the gradient pass and the composite.
      float[] texMatrix = layerComposer.texMatrix;
      gradientProgram.setFloatArray("uTexMatrix", texMatrix);
      layerComposer.setTransformUniforms(gradientProgram, space);
      gradientProgram.setFloatArray("uColor1", RenderUtils.toPremultipliedRgba(color1));
      gradientProgram.setFloatArray("uColor2", RenderUtils.toPremultipliedRgba(color2));
      gradientProgram.setFloat("uAngleDeg", angleDegrees);
      gradientProgram.setFloat("uScale", scale);
      // As with the radial gradient, ExtendMode is sent by ordinal, so the enum order matters.
      gradientProgram.setInt(extendMode.ordinal(), "uExtendMode");
      gradientProgram.apply();
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      GLES20.glClear(16384);
      GLES20.glDrawArrays(5, 0, 4);
      int blendGlMode = BlendModes.getGlMode(blendMode);
      ShaderProgram shader = layerComposer.obtainShader(BlendModes.getShaderConfig(blendMode));
      // The pool is read only for the composite target and for the pool.d call on the
      // intermediate.
      l_2 pool = layerComposer.fboPool;
      FrameBuffer result = pool.b("composer-bled-effect", width, height);
      result.bind();
      gradientProgram = shader.program;
      gradientProgram.use();
      GLES20.glViewport(0, 0, width, height);
      gradientProgram.setTexture("uSrc", textureId, 0);
      gradientProgram.setTexture("uDst", intermediate.textureIds[0], 1);
      gradientProgram.setFloatArray("uTexMatrix", texMatrix);
      gradientProgram.setFloat("uOpacity", blurOpacity);
      gradientProgram.setInt(blendGlMode, "uMode");
      gradientProgram.apply();
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      GLES20.glClear(16384);
      GLES20.glDrawArrays(5, 0, 4);
      // The gradient target is passed to pool.d before result goes to the composer.
      pool.d(intermediate);
      layerComposer.replacePendingTarget(result);
      GlState.reset();
      FrameBuffer.unbind();
      GlState.reset();
      FrameBuffer.unbind();
      return ak.y_2.a;
   }

   /**
    * Uses the same structure as renderLayerResampleSecondary, with the LAYER_RESAMPLE program. It
    * draws the unscaled layer with the center flag, optionally blurs it in two passes, and blends
    * the incoming texture over the result.
    */
   private static kotlin.Unit renderLayerResample(LayerComposer layerComposer, TransitionState eval, int textureId, int unused) {
      qk.k_2.g(layerComposer, "<this>");
      float[] texMatrix = layerComposer.texMatrix;
      l_2 fboPool = layerComposer.fboPool;
      int renderHeight = layerComposer.height;
      int renderWidth = layerComposer.width;
      qk.k_2.g(eval, "eval");
      ShaderConfig config = ShaderConfig.LAYER_RESAMPLE;
      GlProgram generateMixedProgram = layerComposer.obtainShader(config).program;
      float opacity = ((FloatVector)eval.get(OpacityParam.INSTANCE)).value;
      // The Center boolean becomes 1 or 0 for uRenderCenter, and both branches send it.
      int mode = ((BooleanVector)eval.get(CenterParam.INSTANCE)).value ? 1 : 0;
      float blur = ((FloatVector)eval.get(BlurrinessParam.INSTANCE)).value;
      float blendedOpacity = ((FloatVector)eval.get(FrontOpacityParam.INSTANCE)).value;
      BlendMode blendMode = (BlendMode)((EnumValue)eval.get(FrontBlendingParam.INSTANCE)).value;
      CoordinateSpace space = (CoordinateSpace)((EnumValue)eval.get(CoordinateSpaceParam.INSTANCE)).value;
      float slackPixels;
      // Only a blur of exactly 0 takes this single-pass path.
      if (blur == 0.0F) {
         FrameBuffer mixed = HashUtil.createTarget(layerComposer, renderWidth, renderHeight, generateMixedProgram);
         GlProgram mixProgram = generateMixedProgram;
         mixProgram.setTexture("uTexture", layerComposer.sourceTexture, 0);
         // The layer is drawn with the composer's transformMatrix and no zoom scaling.
         mixProgram.setFloatArray("uTexMatrix", layerComposer.transformMatrix);
         mixProgram.setFloatArray("uTextureSize", layerComposer.textureSize);
         mixProgram.setFloatArray("uCropUv", new float[]{0.0F, 0.0F, 1.0F, 1.0F});
         mixProgram.setFloat("uSupport", 3.0F);
         mixProgram.setFloat("uOpacity", opacity);
         mixProgram.setInt(mode, "uRenderCenter");
         mixProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         int blendGlMode = BlendModes.getGlMode(blendMode);
         ShaderProgram shader = layerComposer.obtainShader(BlendModes.getShaderConfig(blendMode));
         // The composite target is taken at the full render size so it matches the viewport set
         // below.
         FrameBuffer result = fboPool.b("composer-bled-effect", renderWidth, renderHeight);
         result.bind();
         generateMixedProgram = shader.program;
         generateMixedProgram.use();
         GLES20.glViewport(0, 0, renderWidth, renderHeight);
         generateMixedProgram.setTexture("uSrc", textureId, 0);
         generateMixedProgram.setTexture("uDst", mixed.textureIds[0], 1);
         generateMixedProgram.setFloatArray("uTexMatrix", texMatrix);
         generateMixedProgram.setFloat("uOpacity", blendedOpacity);
         generateMixedProgram.setInt(blendGlMode, "uMode");
         generateMixedProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         fboPool.d(mixed);
         layerComposer.replacePendingTarget(result);
         GlState.reset();
         FrameBuffer.unbind();
         GlState.reset();
         FrameBuffer.unbind();
      } else {
         // The blur branch repeats the same layer pass first into mixed.
         FrameBuffer mixed = HashUtil.createTarget(layerComposer, renderWidth, renderHeight, generateMixedProgram);
         GlProgram mixProgram = generateMixedProgram;
         mixProgram.setTexture("uTexture", layerComposer.sourceTexture, 0);
         mixProgram.setFloatArray("uTexMatrix", layerComposer.transformMatrix);
         mixProgram.setFloatArray("uTextureSize", layerComposer.textureSize);
         mixProgram.setFloatArray("uCropUv", new float[]{0.0F, 0.0F, 1.0F, 1.0F});
         mixProgram.setFloat("uSupport", 3.0F);
         mixProgram.setFloat("uOpacity", opacity);
         mixProgram.setInt(mode, "uRenderCenter");
         mixProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         ShaderConfig shaderConfig = ShaderConfig.SEPARABLE_BLUR;
         // The separable blur program is held in verticalProgram and then generateBlurProgram, and
         // that one program runs both the vertical and horizontal passes.
         GlProgram verticalProgram = layerComposer.obtainShader(shaderConfig).program;
         // Strong blurs run at half resolution.
         slackPixels = blur > 0.4F ? 2.0F : 1.0F;
         // For example, blur 0.3 keeps the divisor at 1, so a 1920x1080 render is blurred at full
         // size.
         int blurWidth = sk.a_2.c(renderWidth / slackPixels);
         int blurHeight = sk.a_2.c(renderHeight / slackPixels);
         float sigma = RenderUtils.getRelativeSize(blur, blurWidth, blurHeight);
         // Vertical pass into the reduced target, then horizontal pass back at full size.
         FrameBuffer blurred = layerComposer.acquireEffectTarget(blurWidth, blurHeight);
         blurred.bind();
         GlProgram generateBlurProgram = verticalProgram;
         generateBlurProgram.use();
         generateBlurProgram.setTexture("uTexture", mixed.textureIds[0], 0);
         generateBlurProgram.setFloatArray("uTexMatrix", texMatrix);
         layerComposer.setTransformUniforms(generateBlurProgram, space);
         generateBlurProgram.setFloat("uSigma", sigma);
         generateBlurProgram.setFloat("uHardness", 0.0F);
         // The vertical pass reads mixed and writes into the target sized blurWidth by blurHeight.
         generateBlurProgram.setFloatArray("uBlurDirection", RenderUtils.toVector2(0.0F, 1.0F / blurHeight));
         generateBlurProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         // The second pass reads the reduced target and writes full size, so the composite below
         // gets a full-size uDst.
         FrameBuffer blurred2 = HashUtil.createTarget(layerComposer, renderWidth, renderHeight, generateBlurProgram);
         generateBlurProgram.setFloatArray("uTexMatrix", texMatrix);
         generateBlurProgram.setTexture("uTexture", blurred.textureIds[0], 0);
         layerComposer.setTransformUniforms(generateBlurProgram, space);
         generateBlurProgram.setFloat("uSigma", sigma);
         generateBlurProgram.setFloat("uHardness", 0.0F);
         // The horizontal step is 1/blurWidth. For example, with divisor 1 and width 1920, that is
         // 1/1920.
         generateBlurProgram.setFloatArray("uBlurDirection", RenderUtils.toVector2(1.0F / blurWidth, 0.0F));
         generateBlurProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         int blendGlMode = BlendModes.getGlMode(blendMode);
         ShaderProgram shader = layerComposer.obtainShader(BlendModes.getShaderConfig(blendMode));
         FrameBuffer result = fboPool.b("composer-bled-effect", renderWidth, renderHeight);
         result.bind();
         generateBlurProgram = shader.program;
         generateBlurProgram.use();
         GLES20.glViewport(0, 0, renderWidth, renderHeight);
         generateBlurProgram.setTexture("uSrc", textureId, 0);
         // uDst is blurred2, the layer after both passes.
         generateBlurProgram.setTexture("uDst", blurred2.textureIds[0], 1);
         generateBlurProgram.setFloatArray("uTexMatrix", texMatrix);
         generateBlurProgram.setFloat("uOpacity", blendedOpacity);
         generateBlurProgram.setInt(blendGlMode, "uMode");
         generateBlurProgram.apply();
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         // blurred2 is passed to pool.d before result is handed over. blurred and mixed follow
         // after replacePendingTarget.
         fboPool.d(blurred2);
         layerComposer.replacePendingTarget(result);
         GlState.reset();
         FrameBuffer.unbind();
         GlState.reset();
         FrameBuffer.unbind();
         fboPool.d(blurred);
         GlState.reset();
         FrameBuffer.unbind();
         fboPool.d(mixed);
         GlState.reset();
         FrameBuffer.unbind();
      }

      return ak.y_2.a;
   }

   /**
    * Blends the incoming texture against a single flat color taken from the Color parameter.
    * FrontOpacity and FrontBlending control the mix.
    */
   private static kotlin.Unit renderColorBlend(LayerComposer layerComposer, TransitionState eval, int textureId, int unused) {
      qk.k_2.g(layerComposer, "<this>");
      qk.k_2.g(eval, "eval");
      int color = ((ColorVector)eval.get(ColorParam.INSTANCE)).color;
      float blurOpacity = ((FloatVector)eval.get(FrontOpacityParam.INSTANCE)).value;
      BlendMode blendMode = (BlendMode)((EnumValue)eval.get(FrontBlendingParam.INSTANCE)).value;
      // The alpha is scaled to 0..1 and then multiplied into each channel below.
      float alpha = (float)Color.alpha(color) / 255.0F;
      // A 1x1 target cleared to the premultiplied color serves as the blend destination.
      FrameBuffer colorFbo = layerComposer.acquireEffectTarget(1, 1);
      colorFbo.bind();
      // Worked example: color 0x80FF0000 has alpha 128, so alpha is about 0.502. Red becomes
      // 255/255 × 0.502 = 0.502, and green and blue become 0.
      float red = (float)Color.red(color);
      red = red / 255.0F * alpha;
      float green = (float)Color.green(color);
      green = green / 255.0F * alpha;
      // Only glClear runs on this target. No program or draw call fills it.
      GLES20.glClearColor(red, green, (float)Color.blue(color) / 255.0F * alpha, alpha);
      GLES20.glClear(16384);
      int blendGlMode = BlendModes.getGlMode(blendMode);
      ShaderProgram shader = layerComposer.obtainShader(BlendModes.getShaderConfig(blendMode));
      l_2 fboPool = layerComposer.fboPool;
      int renderWidth = layerComposer.width;
      int renderHeight = layerComposer.height;
      // The composite target is full size even though the color target is 1x1.
      FrameBuffer result = fboPool.b("composer-bled-effect", renderWidth, renderHeight);
      result.bind();
      GlProgram blendProgram = shader.program;
      blendProgram.use();
      GLES20.glViewport(0, 0, renderWidth, renderHeight);
      blendProgram.setTexture("uSrc", textureId, 0);
      // Any sample of a 1x1 texture returns its single texel, so every pixel of the incoming
      // texture is blended against the same color.
      blendProgram.setTexture("uDst", colorFbo.textureIds[0], 1);
      blendProgram.setFloatArray("uTexMatrix", layerComposer.texMatrix);
      blendProgram.setFloat("uOpacity", blurOpacity);
      blendProgram.setInt(blendGlMode, "uMode");
      blendProgram.apply();
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      GLES20.glClear(16384);
      GLES20.glDrawArrays(5, 0, 4);
      // colorFbo is passed to pool.d before result is handed to replacePendingTarget.
      fboPool.d(colorFbo);
      layerComposer.replacePendingTarget(result);
      GlState.reset();
      FrameBuffer.unbind();
      GlState.reset();
      FrameBuffer.unbind();
      return ak.y_2.a;
   }

   /**
    * Runs one center-sample blur pass that reads the incoming texture directly into a full-size
    * effect target, which then becomes pending with no blend composite. FrontOpacity and
    * FrontBlending are not read.
    */
   private static kotlin.Unit renderCenterSampleBlurSecondary(LayerComposer layerComposer, TransitionState eval, int textureId, int unused) {
      qk.k_2.g(layerComposer, "<this>");
      qk.k_2.g(eval, "eval");
      ShaderConfig config = ShaderConfig.CENTER_SAMPLE_BLUR_SECONDARY;
      ShaderProgram shader = layerComposer.obtainShader(config);
      GlProgram stipplesProgram = shader.program;
      float rawIntensity = ((FloatVector)eval.get(IntensityParam.INSTANCE)).value;
      // The intensity is quartered before use. For example, a raw value of 1 gives 0.25 and a raw
      // value of 2 gives 0.5.
      float intensity = rawIntensity * 0.25F;
      // The offsets are halved but not recentered. For example, an offset of 1 gives 0.5 and -1
      // gives -0.5, unlike the radial gradient center, which adds 0.5.
      float offsetX = ((FloatVector)eval.get(OffsetXProperty.INSTANCE)).value * 0.5F;
      float offsetY = ((FloatVector)eval.get(OffsetYProperty.INSTANCE)).value * 0.5F;
      FrameBuffer stipplesFbo = layerComposer.acquireEffectTarget(layerComposer.width, layerComposer.height);
      stipplesFbo.bind();
      GlProgram program = stipplesProgram;
      program.use();
      program.setFloatArray("uTexMatrix", layerComposer.texMatrix);
      // Here textureId is sampled as uTexture, rather than serving as uSrc of a composite.
      program.setTexture("uTexture", textureId, 0);
      CoordinateSpace space = (CoordinateSpace)((EnumValue)eval.get(CoordinateSpaceParam.INSTANCE)).value;
      layerComposer.setTransformUniforms(program, space);
      program.setFloatArray("uCenterOffset", RenderUtils.toVector2(offsetX, offsetY));
      // The cast truncates toward zero. Raw intensity 0 gives 10 samples, raw 1 gives 10 +
      // (int)6.25 = 16, and raw 2 gives 10 + 12 = 22.
      program.setInt(10 + (int)(25.0F * intensity), "uSamples");
      program.setFloat("uStrength", intensity);
      program.apply();
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      GLES20.glClear(16384);
      GLES20.glDrawArrays(5, 0, 4);
      // The effect target itself becomes pending, so it is not passed to pool.d here.
      layerComposer.replacePendingTarget(stipplesFbo);
      GlState.reset();
      FrameBuffer.unbind();
      return ak.y_2.a;
   }

   /**
    * Runs the same single pass as renderCenterSampleBlurSecondary but with the CENTER_SAMPLE_BLUR
    * program. The incoming texture is sampled with the center offset and the sample count, and the
    * effect target becomes pending directly.
    */
   private static kotlin.Unit renderCenterSampleBlur(LayerComposer layerComposer, TransitionState eval, int textureId, int unused) {
      qk.k_2.g(layerComposer, "<this>");
      qk.k_2.g(eval, "eval");
      ShaderConfig config = ShaderConfig.CENTER_SAMPLE_BLUR;
      ShaderProgram shader = layerComposer.obtainShader(config);
      GlProgram polkaDotsProgram = shader.program;
      float rawIntensity = ((FloatVector)eval.get(IntensityParam.INSTANCE)).value;
      // As in the secondary variant, the raw intensity is quartered. For example, 4 gives 1.
      float intensity = rawIntensity * 0.25F;
      float offsetX = ((FloatVector)eval.get(OffsetXProperty.INSTANCE)).value * 0.5F;
      float offsetY = ((FloatVector)eval.get(OffsetYProperty.INSTANCE)).value * 0.5F;
      CoordinateSpace space = (CoordinateSpace)((EnumValue)eval.get(CoordinateSpaceParam.INSTANCE)).value;
      FrameBuffer polkaDotsFbo = layerComposer.acquireEffectTarget(layerComposer.width, layerComposer.height);
      polkaDotsFbo.bind();
      GlProgram program = polkaDotsProgram;
      program.use();
      program.setFloatArray("uTexMatrix", layerComposer.texMatrix);
      program.setTexture("uTexture", textureId, 0);
      layerComposer.setTransformUniforms(program, space);
      program.setFloatArray("uCenterOffset", RenderUtils.toVector2(offsetX, offsetY));
      // For example, an intensity of 1 (raw 4) gives 10 + 25 = 35 samples. Raw values between 0
      // and 0.16 still give 10, because 25 × 0.04 = 1 is the first step.
      program.setInt(10 + (int)(25.0F * intensity), "uSamples");
      program.setFloat("uStrength", intensity);
      program.apply();
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      GLES20.glClear(16384);
      GLES20.glDrawArrays(5, 0, 4);
      // The effect target is handed over without a composite, so FrontOpacity and FrontBlending
      // have no effect on this effect.
      layerComposer.replacePendingTarget(polkaDotsFbo);
      GlState.reset();
      // Only one GlState.reset and FrameBuffer.unbind pair runs here, because this method creates
      // one target and passes nothing to pool.d.
      FrameBuffer.unbind();
      return ak.y_2.a;
   }
}
