/*
 * Holds one audio clip of the timeline as an immutable value: where it sits, which stretch of its
 * source it plays, and its volume, layer, speed, name and fades. A change means building a new
 * instance through copy, which takes each field either from an existing clip or from its
 * arguments, chosen by bits of a mask. The getters serve the Clip3 interface. equals and hashCode
 * use the same thirteen fields, so equal clips always hash alike.
 */
package app.timeline2;

import com.lanvavia.editor.dto.FadeCurve;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;
import t.DrawContextUtil;

public final class AudioClip implements Clip3 {
   public final String id;
   public final long positionUs;
   public final MediaSource source;
   public final long sourceDurationUs;
   /**
    * Trim window inside the source, stored as given: nothing here checks that start is below end
    * or that end stays within sourceDurationUs.
    */
   public final long startInClipUs;
   public final long endInClipUs;
   public final float volume;
   public final int layer;
   public final Speed speed;
   public final String name;
   public final long fadeInUs;
   public final long fadeOutUs;
   /**
    * May be null: only id, source, speed and name are null-checked, and hashCode counts a null
    * curve as 0.
    */
   public final FadeCurve fadeCurve;

   /**
    * Stores the arguments unchanged; ClipUtils.extractAudio builds clips through it with volume 1,
    * layer -1, zero fades and a LINEAR curve.
    */
   public AudioClip(String id, long positionUs, MediaSource source, long sourceDurationUs, long startInClipUs, long endInClipUs, float volume, int layer, Speed speed, String name, long fadeInUs, long fadeOutUs, FadeCurve fadeCurve) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(speed, "speed");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.positionUs = positionUs;
      this.source = source;
      this.sourceDurationUs = sourceDurationUs;
      this.startInClipUs = startInClipUs;
      this.endInClipUs = endInClipUs;
      this.volume = volume;
      this.layer = layer;
      this.speed = speed;
      this.name = name;
      this.fadeInUs = fadeInUs;
      this.fadeOutUs = fadeOutUs;
      this.fadeCurve = fadeCurve;
   }

   // Values whose bit is set in mask are taken from clip instead of the arguments;
   // source, source duration and name are always kept.
   public static AudioClip copy(AudioClip clip, String id, long positionUs, long startInClipUs, long endInClipUs, float volume, int layer, Speed speed, long fadeInUs, long fadeOutUs, FadeCurve fadeCurve, int mask) {
      // Mask bits: 1 id, 2 position, 0x10 start, 0x20 end, 0x40 volume, 0x80 layer, 0x100 speed,
      // 0x400 fade-in, 0x800 fade-out, 0x1000 fade curve. For example mask 0x1FCF keeps every
      // field of clip except the trim, which then comes from startInClipUs and endInClipUs.
      String newId;
      if ((mask & 1) != 0) {
         newId = clip.id;
      } else {
         newId = id;
      }
      long newPositionUs = (mask & 2) != 0 ? clip.positionUs : positionUs;
      MediaSource newSource = clip.source;
      long newSourceDurationUs = clip.sourceDurationUs;
      long newStartInClipUs = (mask & 0x10) != 0 ? clip.startInClipUs : startInClipUs;
      long newEndInClipUs = (mask & 0x20) != 0 ? clip.endInClipUs : endInClipUs;
      float newVolume = (mask & 0x40) != 0 ? clip.volume : volume;
      int newLayer = (mask & 0x80) != 0 ? clip.layer : layer;
      Speed newSpeed;
      if ((mask & 0x100) != 0) {
         newSpeed = clip.speed;
      } else {
         newSpeed = speed;
      }
      String newName = clip.name;
      long newFadeInUs = (mask & 0x400) != 0 ? clip.fadeInUs : fadeInUs;
      long newFadeOutUs = (mask & 0x800) != 0 ? clip.fadeOutUs : fadeOutUs;
      FadeCurve newFadeCurve = (mask & 0x1000) != 0 ? clip.fadeCurve : fadeCurve;
      // The checks run on the chosen values, so a null id or speed fails here whichever side it
      // came from; source and name come from clip, which was checked when it was built.
      Intrinsics.checkNotNullParameter(newId, "id");
      Intrinsics.checkNotNullParameter(newSource, "source");
      Intrinsics.checkNotNullParameter(newSpeed, "speed");
      Intrinsics.checkNotNullParameter(newName, "name");
      return new AudioClip(newId, newPositionUs, newSource, newSourceDurationUs, newStartInClipUs, newEndInClipUs, newVolume, newLayer, newSpeed, newName, newFadeInUs, newFadeOutUs, newFadeCurve);
   }

   @Override
   public final long getPositionUs() {
      return this.positionUs;
   }

   /** The media the clip plays, under the name the waveform cache is keyed by (OverlayTask). */
   public final MediaSource getSourceId() {
      return this.source;
   }

   @Override
   public final MediaSource getSource() {
      return this.source;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   /**
    * Clip3 calls the speed the curve; this returns the speed object the clip was built with.
    */
   @Override
   public final Speed getCurve() {
      return this.speed;
   }

   @Override
   public final float getVolume() {
      return this.volume;
   }

   @Override
   public final int getLayer() {
      return this.layer;
   }

   @Override
   public final long getSourceDurationUs() {
      return this.sourceDurationUs;
   }

   @Override
   public final long getEndInClipUs() {
      return this.endInClipUs;
   }

   @Override
   public final long getStartInClipUs() {
      return this.startInClipUs;
   }

   @Override
   public final String toString() {
      return "AudioClip(id=" + this.id + ", positionUs=" + this.positionUs + ", source=" + this.source + ", sourceDurationUs=" + this.sourceDurationUs + ", startInClipUs=" + this.startInClipUs + ", endInClipUs=" + this.endInClipUs + ", volume=" + this.volume + ", layer=" + this.layer + ", speed=" + this.speed + ", name=" + this.name + ", fadeInUs=" + this.fadeInUs + ", fadeOutUs=" + this.fadeOutUs + ", fadeCurve=" + this.fadeCurve + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, each step multiplying by 31 and feeding the next;
      // any field added to equals must be folded in here too, or equal clips could get different
      // hashes.
      int idHash = this.id.hashCode() * 31;
      int positionHash = HashUtil.combineLong(this.positionUs, idHash, 31);
      int sourceHash = (this.source.hashCode() + positionHash) * 31;
      int sourceDurationHash = HashUtil.combineLong(this.sourceDurationUs, sourceHash, 31);
      int startHash = HashUtil.combineLong(this.startInClipUs, sourceDurationHash, 31);
      int endHash = HashUtil.combineLong(this.endInClipUs, startHash, 31);
      int volumeHash = HashUtil.combineFloat(this.volume, endHash, 31);
      int layerHash = HashUtil.combineInt(this.layer, volumeHash, 31);
      int speedHash = (this.speed.hashCode() + layerHash) * 31;
      int nameHash = DrawContextUtil.combineString(this.name, speedHash, 31);
      int fadeInHash = HashUtil.combineLong(this.fadeInUs, nameHash, 31);
      int fadeOutHash = HashUtil.combineLong(this.fadeOutUs, fadeInHash, 31);
      // A null fade curve adds 0, in line with equals, where two null curves compare equal.
      return (this.fadeCurve == null ? 0 : this.fadeCurve.hashCode()) + fadeOutHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AudioClip)) {
         return false;
      } else {
         AudioClip otherClip = (AudioClip)other;
         if (!Intrinsics.areEqual(this.id, otherClip.id)) {
            return false;
         } else if (this.positionUs != otherClip.positionUs) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, otherClip.source)) {
            return false;
         } else if (this.sourceDurationUs != otherClip.sourceDurationUs) {
            return false;
         } else if (this.startInClipUs != otherClip.startInClipUs) {
            return false;
         } else if (this.endInClipUs != otherClip.endInClipUs) {
            return false;
         } else if (Float.compare(this.volume, otherClip.volume) != 0) {
            return false;
         } else if (this.layer != otherClip.layer) {
            return false;
         } else if (!Intrinsics.areEqual(this.speed, otherClip.speed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, otherClip.name)) {
            return false;
         } else if (this.fadeInUs != otherClip.fadeInUs) {
            return false;
         } else if (this.fadeOutUs != otherClip.fadeOutUs) {
            return false;
         } else {
            // The fade curve is compared by reference, which also treats two nulls as equal.
            return this.fadeCurve == otherClip.fadeCurve;
         }
      }
   }
}
