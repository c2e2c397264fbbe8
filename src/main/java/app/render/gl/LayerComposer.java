/*
 * Composites clip layers into one destination framebuffer with OpenGL ES 2. composeClip draws a
 * source texture through a transformation shader into a pooled intermediate framebuffer. It then
 * runs each enabled effect's renderer with keyframed parameters, and blendLayer merges the result
 * into the destination. Effect renderers receive this composer, and can use it for shaders, named
 * effect framebuffers, transform uniforms and the pending output that chains one effect into the
 * next. All of this shares mutable fields, so one composition must finish before the next begins,
 * on the thread that owns the GL context.
 */
package app.render.gl;

import android.opengl.GLES20;
import android.opengl.Matrix;

import app.core.BlendModes;
import app.core.MathUtils;
import app.files.MatrixFactoryKt;
import app.render.FrameBuffer;
import app.render.ShaderProgram;

import com.google.android.gms.measurement.internal.l_2;
import com.lanvavia.editor.dto.BlendMode;
import com.lanvavia.editor.dto.CoordinateSpace;
import com.lanvavia.editor.dto.EffectConfig;
import com.lanvavia.rendering.composing.ShaderConfig;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.timeline2.Animatable;
import app.timeline2.Clip2;
import app.timeline2.EffectInstance;
import app.timeline2.FloatVector;
import app.timeline2.Keyframe2;
import app.timeline2.KeyframesProperty;
import app.timeline2.Params;
import app.timeline2.TransitionState;

import glutil.GlProgram;

public final class LayerComposer {
   /**
    * Reset to zero for each effect and raised by each acquireEffectTarget call, so framebuffer
    * names stay distinct within one effect.
    */
   public int effectCounter;
   public String currentEffectName;
   /**
    * Collects every blended layer; a non-normal blend replaces it with a new framebuffer, so
    * callers must not keep the old reference.
    */
   public FrameBuffer dstTarget;
   public final l_2 fboPool;
   public final int height;
   public final float[] identityMatrix;
   /**
    * A scratch buffer that setTransformUniforms overwrites on each call.
    */
   public final float[] inverseMatrix;
   public float[] localMatrix;
   /**
    * The latest effect output, or null while no effect has produced one for the current clip.
    */
   public FrameBuffer pendingTarget;
   public final l_2 shaderPool;
   public int sourceTexture;
   /**
    * These matrices and the size are replaced by each composeClip call, so effect renderers see
    * the values for the clip being drawn.
    */
   public float[] textureSize;
   public final float[] texMatrix;
   public float[] transformMatrix;
   public final int width;

   public LayerComposer(int width, int height, l_2 fboPool, l_2 shaderPool) {
      this.width = width;
      this.height = height;
      this.fboPool = fboPool;
      this.shaderPool = shaderPool;
      // The destination framebuffer is taken from the pool once, at the composer's full size.
      this.dstTarget = fboPool.b("composer-dst", width, height);
      this.texMatrix = MatrixFactoryKt.create();
      this.textureSize = new float[]{0.0F, 0.0F};
      this.localMatrix = MatrixFactoryKt.create();
      this.transformMatrix = MatrixFactoryKt.create();
      float[] identity = new float[16];
      Matrix.setIdentityM(identity, 0);
      this.identityMatrix = identity;
      this.inverseMatrix = new float[16];
   }

   /**
    * Sets the viewport to the requested size and asks the pool for a framebuffer named after the
    * current effect. For an effect named Blur, the first two calls use "effect-Blur-0" and
    * "effect-Blur-1". The framebuffer is not bound here.
    */
   public final FrameBuffer acquireEffectTarget(int targetWidth, int targetHeight) {
      GLES20.glViewport(0, 0, targetWidth, targetHeight);
      StringBuilder name = new StringBuilder("effect-");
      name.append(this.currentEffectName);
      name.append("-");
      int counter = this.effectCounter++;
      name.append(counter);
      return this.fboPool.b(name.toString(), targetWidth, targetHeight);
   }

   /**
    * Draws a layer texture over the destination with the given opacity and mode, and returns the
    * destination's texture id, which may be a new framebuffer.
    */
   public final int blendLayer(int texture, float opacity, BlendMode blendMode) {
      BlendMode normal = BlendMode.NORMAL;
      float[] matrix = this.texMatrix;
      int viewHeight = this.height;
      int viewWidth = this.width;
      l_2 shaders = this.shaderPool;
      // A normal blend draws straight onto the destination with GL blending turned on, and turns
      // blending off again afterwards.
      if (blendMode == normal) {
         GLES20.glEnable(3042);
         GLES20.glBlendFunc(1, 771);
         this.dstTarget.bind();
         ShaderProgram shader = shaders.c(ShaderConfig.NORMAL_BLEND);
         GlProgram program = shader.program;
         program.i();
         GLES20.glViewport(0, 0, viewWidth, viewHeight);
         program.h("uTexture", texture, 0);
         program.e("uTexMatrix", matrix);
         program.d("uOpacity", opacity);
         program.b();
         GLES20.glDrawArrays(5, 0, 4);
         u4.a_2.g();
         FrameBuffer.unbind();
         GLES20.glDisable(3042);
      } else {
         // Renders source and current destination into a swap target, which then becomes the destination
         ShaderProgram shader = shaders.c(BlendModes.shaderConfigFor(blendMode));
         GlProgram program = shader.program;
         // The old destination's texture is read before the swap replaces it.
         int dstTexture = this.dstTarget.textureIds[0];
         int modeValue = BlendModes.shaderValue(blendMode);
         l_2 pool = this.fboPool;
         FrameBuffer swap = pool.b("composer-swap", viewWidth, viewHeight);
         swap.bind();
         program.i();
         GLES20.glViewport(0, 0, viewWidth, viewHeight);
         program.h("uSrc", texture, 0);
         program.h("uDst", dstTexture, 1);
         program.e("uTexMatrix", matrix);
         program.d("uOpacity", opacity);
         program.g(modeValue, "uMode");
         program.b();
         // The swap target is cleared to transparent, so nothing left in the pooled buffer shows
         // through.
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         // The old destination goes back to the pool before the swap target takes its place, so
         // only one destination is held at a time.
         pool.d(this.dstTarget);
         this.dstTarget = swap;
         u4.a_2.g();
         FrameBuffer.unbind();
      }

      return this.dstTarget.textureIds[0];
   }

   /**
    * Draws one clip into the destination. When applyClipSettings is false, the clip is drawn at
    * full opacity with a normal blend, and its effects are skipped.
    */
   public final void composeClip(int texture, float[] textureSize, float[] localMatrix, float[] transformed, Clip2 clip, long timeUs, boolean applyClipSettings) {
      float opacity;
      if (applyClipSettings) {
         opacity = ((FloatVector)clip.getOpacity().valueAt(timeUs)).value;
      } else {
         opacity = 1.0F;
      }

      BlendMode blendMode;
      if (applyClipSettings) {
         blendMode = clip.getBlendMode();
      } else {
         blendMode = BlendMode.NORMAL;
      }

      List effects = clip.getEffects();
      this.sourceTexture = texture;
      this.textureSize = textureSize;
      this.localMatrix = localMatrix;
      this.transformMatrix = transformed;
      // A full-size intermediate framebuffer; the outer finally passes it back to the pool even if
      // drawing throws.
      FrameBuffer target = this.fboPool.b("compose-transformation", this.width, this.height);

      try {
         // Draws the transformed source texture into the intermediate target
         target.bind();
         int[] targetTextures = target.textureIds;
         GLES20.glViewport(0, 0, target.width, target.height);
         ShaderProgram shader = this.shaderPool.c(ShaderConfig.TRANSFORMATION);
         GlProgram program = shader.program;
         program.i();
         program.h("uTexture", texture, 0);
         program.e("uTexMatrix", this.transformMatrix);
         program.e("uTextureSize", textureSize);
         // A crop from 0,0 to 1,1 covers the whole source texture.
         program.e("uCropUv", new float[]{0.0F, 0.0F, 1.0F, 1.0F});
         program.d("uSupport", 3.0F);
         program.d("uUpscaleSharpen", 0.4F);
         program.b();
         // Cleared to transparent, so any area outside the transformed layer stays empty.
         GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
         GLES20.glClear(16384);
         GLES20.glDrawArrays(5, 0, 4);
         if (applyClipSettings && !effects.isEmpty()) {
            try {
               int count = effects.size();
               for (int position = 0; position < count; ++position) {
                  EffectInstance effect = (EffectInstance)effects.get(position);
                  if (effect.enabled) {
                     EffectConfig config = effect.config;
                     TransitionState transition = effect.transition;
                     // Each effect reads the previous effect's output, or the transformed layer for the first
                     FrameBuffer pending = this.pendingTarget;
                     int input;
                     if (pending != null) {
                        input = pending.textureIds[0];
                     } else {
                        input = targetTextures[0];
                     }

                     // The effect name and counter are set before the renderer runs, so
                     // acquireEffectTarget names follow this effect.
                     this.currentEffectName = config.name();
                     this.effectCounter = 0;
                     KeyframesProperty params = effect.params;
                     TreeMap keyframes = params.keyframes;
                     Animatable defaultValue = params.defaultValue;
                     // Without keyframes the default parameters are used alone, with no end value
                     // and a fraction of 0.
                     if (keyframes.isEmpty()) {
                        transition.set((Params)defaultValue, null, 0.0F);
                        config.renderer.invoke(this, transition, input, this.dstTarget.textureIds[0]);
                        transition.reset();
                     } else {
                        // floor is the last keyframe at or before the time, and ceiling is the
                        // first at or after it. Before the first keyframe only ceiling exists, and
                        // after the last only floor exists.
                        Map.Entry floor = keyframes.floorEntry(timeUs);
                        Map.Entry ceiling = keyframes.ceilingEntry(timeUs);
                        if (floor == null && ceiling == null) {
                           transition.set((Params)defaultValue, null, 0.0F);
                           config.renderer.invoke(this, transition, input, this.dstTarget.textureIds[0]);
                           transition.reset();
                        } else if (floor == null) {
                           transition.set((Params)((Keyframe2)ceiling.getValue()).value, null, 0.0F);
                           config.renderer.invoke(this, transition, input, this.dstTarget.textureIds[0]);
                           transition.reset();
                        } else if (ceiling == null) {
                           transition.set((Params)((Keyframe2)floor.getValue()).value, null, 0.0F);
                           config.renderer.invoke(this, transition, input, this.dstTarget.textureIds[0]);
                           transition.reset();
                        } else {
                           Keyframe2 start = (Keyframe2)floor.getValue();
                           Keyframe2 end = (Keyframe2)ceiling.getValue();
                           long startUs = start.positionInClipUs;
                           Animatable startValue = start.value;
                           long endUs = end.positionInClipUs;
                           if (startUs != endUs) {
                              // Example: keyframes at 1000000 and 3000000 microseconds, drawn at
                              // 1500000, give 500000 / 2000000 = 0.25. The value is clamped to
                              // 0..1 and then shaped by the start keyframe's interpolator.
                              float fraction = start.interpolator.apply(MathUtils.clamp((float)(timeUs - startUs) / (endUs - startUs), 0.0F, 1.0F));
                              Params endValue = (Params)end.value;
                              transition.set((Params)startValue, endValue, fraction);
                              config.renderer.invoke(this, transition, input, this.dstTarget.textureIds[0]);
                              transition.reset();
                           } else {
                              transition.set((Params)startValue, null, 0.0F);
                              config.renderer.invoke(this, transition, input, this.dstTarget.textureIds[0]);
                              transition.reset();
                           }
                        }
                     }
                  }
               }

               // Blends the last effect's output, or the transformed layer when no effect set a
               // pending target, for example when every effect is disabled.
               FrameBuffer last = this.pendingTarget;
               this.blendLayer(last != null ? last.textureIds[0] : targetTextures[0], opacity, blendMode);
            } finally {
               // Runs even if a renderer throws: the pending output is passed back and cleared, so
               // the next clip starts from its own transformed layer.
               FrameBuffer leftover = this.pendingTarget;
               if (leftover != null) {
                  this.fboPool.d(leftover);
               }

               this.pendingTarget = null;
            }
         } else {
            this.blendLayer(targetTextures[0], opacity, blendMode);
         }

         u4.a_2.g();
         FrameBuffer.unbind();
      } finally {
         this.fboPool.d(target);
      }

      // Read after the target is passed back; the destination keeps the composed layers.
      int result = this.dstTarget.textureIds[0];
   }

   public final ShaderProgram obtainShader(ShaderConfig shaderConfig) {
      return this.shaderPool.c(shaderConfig);
   }

   /**
    * Passes the previous pending output back to the pool before storing the new one, so only the
    * latest output is kept. The next effect reads that output as its input.
    */
   public final void replacePendingTarget(FrameBuffer target) {
      FrameBuffer previous = this.pendingTarget;
      if (previous != null) {
         this.fboPool.d(previous);
      }

      this.pendingTarget = target;
   }

   public final void setTransformUniforms(GlProgram program, CoordinateSpace transformation) {
      CoordinateSpace viewport = CoordinateSpace.VIEWPORT;
      float[] identity = this.identityMatrix;
      // Viewport space needs no mapping, so the identity matrix goes into both uniforms.
      if (transformation == viewport) {
         program.f("uLocalFromDst", identity);
         program.f("uDstFromLocal", identity);
      } else {
         float[] transform = this.transformMatrix;
         float[] inverse = this.inverseMatrix;
         float[] dstFromLocal;
         // Falls back to identity when the transform can't be inverted
         if (Matrix.invertM(inverse, 0, transform, 0)) {
            dstFromLocal = inverse;
         } else {
            dstFromLocal = identity;
         }

         program.f("uLocalFromDst", transform);
         program.f("uDstFromLocal", dstFromLocal);
      }
   }
}
