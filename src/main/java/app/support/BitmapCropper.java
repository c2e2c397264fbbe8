package app.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.session.TrackingCircle;

/**
 * Cuts the square around a tracking circle out of a frame: its side is twice the outer radius and
 * its top left corner lies at the centre less the outer radius, also where that is off the frame
 * (the part outside the frame stays transparent).
 */
public final class BitmapCropper {

    public static Bitmap crop(Bitmap bitmap, TrackingCircle circle) {
        float outerRadius = circle.outerRadius();
        int side = Math.max(1, (int) (2.0f * outerRadius));
        Bitmap cropped = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(bitmap, -(circle.x - outerRadius), -(circle.y - outerRadius), null);
        return cropped;
    }
}
