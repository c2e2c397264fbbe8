/*
 * Decodes image bytes and builds tracking windows. decodeSampledBitmap samples large images down
 * by powers of two while decoding, then rotates the result upright from its EXIF orientation.
 * toTrackingWindow copies a TrackingWindowDto's anchor chains, tracking flags and filter settings
 * into a TrackingWindow keyed by time.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;
import androidx.media3.common.ParserException;

import app.timeline2.Keyframe;
import app.tracking.TrackingWindow;
import com.lanvavia.editor.tracking.ui.MotionFilter;
import dto.AnchorDto;
import dto.TrackingWindowDto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class BitmapLoader {

    /**
     * A maxSize of -1 decodes at full size with null options; any other value caps the longer
     * side.
     */
    public static Bitmap decodeSampledBitmap(byte[] data, int length, int maxSize) throws IOException {
        BitmapFactory.Options options = null;
        if (maxSize != -1) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The bounds-only pass fills outWidth and outHeight without allocating pixels, so the
            // sample size is known before the real decode.
            BitmapFactory.decodeByteArray(data, 0, length, options);
            int maxDimension = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Example: a 4000 by 3000 image with maxSize 1000 halves twice, 4000 to 2000 to 1000,
            // and stops at inSampleSize 4 because 1000 is not above the cap.
            while (maxDimension > maxSize) {
                options.inSampleSize *= 2;
                maxDimension /= 2;
            }
        }

        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        if (options != null) {
            options.inSampleSize = 1;
        }

        // Bytes that BitmapFactory cannot decode yield null, which is reported as a
        // ParserException.
        if (bitmap == null) {
            throw ParserException.createForMalformedContainer("Could not decode image data", new IllegalStateException());
        }

        try (InputStream bais = new ByteArrayInputStream(data)) {
            ExifInterface exifReader = new ExifInterface(bais);
            String orientationTag = exifReader.getAttribute("Orientation");
            // A missing or non-numeric Orientation tag leaves orientation at 1, so no rotation
            // happens.
            int orientation = 1;
            try {
                if (orientationTag != null) {
                    orientation = Integer.parseInt(orientationTag);
                }
            } catch (NumberFormatException ignored) {
            }

            int degrees = 0;
            // Orientations 4, 5 and 7 get the same angle as 3, 8 and 6; no mirroring is applied.
            switch (orientation) {
                case 3:
                case 4:
                    degrees = 180;
                    break;
                case 5:
                case 8:
                    degrees = 270;
                    break;
                case 6:
                case 7:
                    degrees = 90;
                    break;
                default:
                    degrees = 0;
            }

            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // The rotated copy covers the whole source without filtering; at 90 and 270
                // degrees width and height swap.
                return Bitmap.createBitmap(
                        bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            }
        }

        return bitmap;
    }

    /** The name ClipLoader and VisualClipMapper use for toTrackingWindow. */
    public static final TrackingWindow toMotionConfig(TrackingWindowDto dto, int width, int height, boolean active) {
        return toTrackingWindow(dto, width, height, active);
    }

    /**
     * Each entry's linked AnchorDto chain becomes a Keyframe list under the same time key, and the
     * TreeMap orders the keys by ascending time.
     */
    public static final TrackingWindow toTrackingWindow(TrackingWindowDto dto, int width, int height, boolean active) {
        TreeMap anchorsByTime = new TreeMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) dto.anchors.entrySet()) {
            long time = ((Number) entry.getKey()).longValue();
            AnchorDto anchor = (AnchorDto) entry.getValue();
            Long key = time;
            ArrayList chain = new ArrayList<>();
            int index = 0;
            // Copies every link of the chain as a standalone anchor.
            for (int count = 0; anchor != null && count < Integer.MAX_VALUE; anchor = anchor.getNext(), count++) {
                chain.add(new AnchorDto(anchor.getTime(), anchor.getX(), anchor.getY(), anchor.getScale(), anchor.getRotation(), null));
            }

            ArrayList keyframes = new ArrayList<>(bk.o_2.e(chain, 10));
            int size = chain.size();
            while (index < size) {
                AnchorDto link = (AnchorDto) chain.get(index);
                index++;
                // Link times are dropped; only x, y, scale and rotation reach each Keyframe.
                keyframes.add(new Keyframe(link.getX(), link.getY(), link.getScale(), link.getRotation()));
            }

            anchorsByTime.put(key, keyframes);
        }

        boolean trackX = dto.horizontal;
        boolean trackY = dto.vertical;
        boolean trackScale = dto.scale;
        boolean trackRotation = dto.rotation;
        String filterName = dto.filter;
        MotionFilter filter;
        if (filterName != null) {
            Object result;
            try {
                result = MotionFilter.valueOf(filterName);
            } catch (Throwable error) {
                result = ak.a_2.b(error);
            }

            // A caught outcome that is a kotlin.Result.Failure counts as no filter, and no filter
            // falls back to LOCK, just as a null name does.
            filter = (MotionFilter) (result instanceof kotlin.Result.Failure ? null : result);
            if (filter == null) {
                filter = MotionFilter.LOCK;
            }
        } else {
            filter = MotionFilter.LOCK;
        }

        float filterStrength = dto.filterIntensity;
        return new TrackingWindow(anchorsByTime, width, height, active, filter, filterStrength, trackX, trackY, trackScale, trackRotation);
    }
}
