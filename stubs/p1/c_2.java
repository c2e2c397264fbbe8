// Stand-in for Compose's Canvas.nativeCanvas (AndroidCanvas_androidKt.getNativeCanvas) under the
// obfuscated name the decompiled painters call: a(canvas) is the Android canvas it draws on.
package p1;

public final class c_2 {
    public static android.graphics.Canvas a(androidx.compose.ui.graphics.Canvas canvas) {
        return canvas.getAndroidCanvas();
    }
}
