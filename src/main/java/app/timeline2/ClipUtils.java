/*
 * Helpers for clips: an easing curve that stretches values outside 0..1 exponentially, and turning
 * a video clip into a separate audio clip.
 */
package app.timeline2;

import com.lanvavia.editor.dto.FadeCurve;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public abstract class ClipUtils {
   public static final SimpleDateFormat DATE_FORMAT;

   public static final float expCurve(float t) {
      // Values in 0..1 come back unchanged; below 0, t = -1 gives 0 - (2 - 1) * 4 = -4.
      if (t < 0.0F) {
         t = (float)Math.pow(2.0D, (double)(-t)) - 1.0F;
         t = 0.0F - t * 4.0F;
      } else if (t > 1.0F) {
         t = (float)Math.pow(2.0D, (double)(t - 1.0F));
         t = HashUtil.remap(t, 1.0F, 4.0F, 1.0F);
      }

      return t;
   }

   public static final AudioClip extractAudio(VideoClip clip) {
      Intrinsics.checkNotNullParameter(clip, "<this>");
      String id = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
      // The new clip plays the same source stretch at the same place and speed, at volume 1, layer
      // -1, with no fades, named by the current time.
      return new AudioClip(id, clip.getPositionUs(), clip.getSource(), clip.getSourceDurationUs(), clip.getStartInClipUs(), clip.getEndInClipUs(), 1.0F, -1, clip.getCurve(), "Extracted-" + DATE_FORMAT.format(new Date()), 0L, 0L, FadeCurve.LINEAR);
   }

   static {
      DATE_FORMAT = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy ", Locale.US);
   }
}
