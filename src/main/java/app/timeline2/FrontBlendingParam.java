/*
 * Declares the front_blending parameter, whose values map through an EnumVectorMapper given
 * BlendMode.NORMAL and the BlendMode Kotlin class, with converter KIND_5 and
 * ActionQueue.defaultCurve.
 */
package app.timeline2;

import dto.EnumVectorMapper;

import com.lanvavia.editor.dto.BlendMode;

public final class FrontBlendingParam extends ParamDef {
  public static final FrontBlendingParam FRONT_BLENDING =
      new FrontBlendingParam(
          "front_blending",
          new EnumVectorMapper(
              BlendMode.NORMAL,
              kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BlendMode.class)),
          ValueConverter.KIND_5,
          ActionQueue.defaultCurve);

  /**
   * Declared after FRONT_BLENDING, so static initialization assigns it the same object that is
   * already built.
   */
  public static final FrontBlendingParam INSTANCE = FRONT_BLENDING;
  public FrontBlendingParam(
      String str,
      core.VectorDtoMapper valueMapper,
      kotlin.jvm.functions.Function2 converter,
      androidx.compose.runtime.internal.ComposableLambda lazyValue) {
    super(str, valueMapper, converter, lazyValue);
  }
}
