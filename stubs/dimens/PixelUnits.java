// Stand-in for Compose UI's IntSize.toSize under the decompiled name dimens.PixelUnits (part of the
// Compose stand-in): a packed IntSize (width in the high 32 bits) to a packed Size.
package dimens;

public final class PixelUnits {
    public static long toSize(long intSize) {
        return androidx.compose.ui.geometry.GeometryKt.Size((float) (int) (intSize >> 32), (float) (int) intSize).a;
    }
}
