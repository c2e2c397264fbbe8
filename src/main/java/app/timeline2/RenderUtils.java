/*
 * Rendering helpers that write their results into shared static arrays instead of allocating new
 * ones. applyScale returns resultMatrix, toVector2 and getDirectionVector return vector2Buffer,
 * and toPremultipliedRgba returns rgbaBuffer, so each result holds only until the next call that
 * writes the same array. buildEffectUrl derives an effect address from the config's category and
 * name.
 */
package app.timeline2;

import android.graphics.Color;
import android.opengl.Matrix;

import com.lanvavia.editor.dto.EffectConfig;

import java.util.Locale;

import app.support.MatrixUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class RenderUtils {
  public static final float[] scaleMatrix = app.files.MatrixFactoryKt.identityMatrix();
  public static final float[] resultMatrix = app.files.MatrixFactoryKt.identityMatrix();
  public static final float[] vector2Buffer;
  public static final float[] rgbaBuffer;

  static {
    float[] fArr = new float[2];
    fArr[0] = 0.0f;
    fArr[1] = 0.0f;
    vector2Buffer = fArr;
    float[] fArr2 = new float[4];
    fArr2[0] = 0.0f;
    fArr2[1] = 0.0f;
    fArr2[2] = 0.0f;
    fArr2[3] = 0.0f;
    rgbaBuffer = fArr2;
  }

  public static final float[] getDirectionVector(float f, int i, int i2) {
    if (i <= 0 || i2 <= 0) {
      throw new IllegalArgumentException("width and height must be > 0");
    }
    // The angle is in degrees: 90 with width 100 and height 50 gives about (0, 0.02), because each
    // component is divided by its own dimension.
    double radians = (float) Math.toRadians(f);
    return toVector2((float) Math.cos(radians) / i, (float) Math.sin(radians) / i2);
  }

  public static final float[] applyScale(float[] fArr, float f) {
    float[] fArr2 = scaleMatrix;
    MatrixUtilsKt.scaleMatrix(fArr2, f, f);
    float[] fArr3 = resultMatrix;
    // Computes the OpenGL column-major product of scaleMatrix times the input, so the uniform
    // scale is applied after the input transform.
    Matrix.multiplyMM(fArr3, 0, fArr2, 0, fArr, 0);
    return fArr3;
  }

  public static final float getRelativeSize(float f, int i, int i2) {
    // 2.5% of the shorter side times f: 1920 by 1080 with f of 2 gives 54.
    return Math.min(i, i2) * 0.025f * f;
  }

  public static final float[] toPremultipliedRgba(int i) {
    // Alpha 128 with red 255 gives about 0.502 for both red and alpha, since each colour channel
    // is scaled by alpha.
    float alpha = Color.alpha(i) / 255.0f;
    float red = (Color.red(i) / 255.0f) * alpha;
    float[] fArr = rgbaBuffer;
    fArr[0] = red;
    fArr[1] = (Color.green(i) / 255.0f) * alpha;
    fArr[2] = (Color.blue(i) / 255.0f) * alpha;
    fArr[3] = alpha;
    return fArr;
  }

  /** The name the paywall's effect images use for buildEffectUrl. */
  public static final String thumbnailOf(EffectConfig effectConfig) {
    return buildEffectUrl(effectConfig);
  }

  public static final String buildEffectUrl(EffectConfig effectConfig) {
    Intrinsics.checkNotNullParameter(effectConfig, "<this>");
    // Locale.ROOT keeps the lowercasing independent of the device language.
    String lowerCase = effectConfig.category.name().toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
    String lowerCase2 = effectConfig.name().toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
    return "https://effects.example/effects/" + lowerCase + "/" + lowerCase2;
  }

  public static final float[] toVector2(float f, float f2) {
    float[] fArr = vector2Buffer;
    fArr[0] = f;
    fArr[1] = f2;
    return fArr;
  }
}
