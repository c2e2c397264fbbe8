/*
 * Holds one video clip of the timeline as an immutable value: its source and frame size, the
 * trimmed stretch it plays, where it sits, and its tracking, keyframes, volume, layer, speed,
 * blend mode and effects. The main constructor stores these and derives silence, mute state,
 * aspect ratio and the alias fields, so every copy gets freshly derived values. New versions come
 * from copy, which takes each field from an existing clip or its arguments by mask bits, or from
 * the second constructor, which swaps in defaults by the same bits. The timeline length follows
 * from trimmed duration and speed, and Clip2.copyWith relies on it when re-trimming.
 */
package app.timeline2;

import com.lanvavia.editor.dto.BlendMode;

import java.util.List;

import kotlin.collections.EmptyList;
import app.tracking.Tracking;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;
import kotlin.math.MathKt;

public final class VideoClip extends Clip2 implements Clip3 {
   public final String id;
   public final int index;
   public final long positionUs;
   /** positionUs under the name TimelineTrack reads: a clip linked to this one starts no earlier. */
   public final long earliestStart;
   public final MediaSource source;
   public final int width;
   public final int height;
   public final long sourceDurationUs;
   /**
    * Length of one frame in microseconds; getFps divides one million by it.
    */
   public final long frameDurationUs;
   /**
    * Copy of frameDurationUs; it is not a constructor argument and takes no part in equals or
    * hashCode.
    */
   public final long frameDuration;
   public final long startInClipUs;
   public final long endInClipUs;
   /**
    * May be null; hasTracking treats null as untracked, and hashCode counts it as 0.
    */
   public final Tracking tracking;
   public final KeyframesProperty position;
   public final float volume;
   public final boolean isMuted;
   public final int layer;
   public final boolean hasAudio;
   public final Speed speed;
   public final KeyframesProperty opacity;
   public final BlendMode blendMode;
   public final List effects;
   /**
    * True when the clip has no audio or its volume is zero; derived, so left out of equals and
    * hashCode.
    */
   public final boolean silent;
   public final float aspectRatio;
   // silent, under the name TimelineState reads (fullyRendered: every clip with audio silent, which
   // the timeline's volume button shows as muted).
   public final boolean rendered;

   /**
    * Only id, source, speed, opacity, blend mode and effects are null-checked; tracking and
    * position are stored as given.
    */
   public VideoClip(String id, int index, long positionUs, MediaSource source, int width, int height, long sourceDurationUs, long frameDurationUs, long startInClipUs, long endInClipUs, Tracking tracking, KeyframesProperty position, float volume, int layer, boolean hasAudio, Speed speed, KeyframesProperty opacity, BlendMode blendMode, List effects) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(speed, "speed");
      Intrinsics.checkNotNullParameter(opacity, "opacity");
      Intrinsics.checkNotNullParameter(blendMode, "blendMode");
      Intrinsics.checkNotNullParameter(effects, "effects");
      this.id = id;
      this.index = index;
      this.positionUs = positionUs;
      // Set here rather than passed in, so earliestStart always equals positionUs, in copies too.
      this.earliestStart = positionUs;
      this.source = source;
      this.width = width;
      this.height = height;
      this.sourceDurationUs = sourceDurationUs;
      this.frameDurationUs = frameDurationUs;
      this.frameDuration = frameDurationUs;
      this.startInClipUs = startInClipUs;
      this.endInClipUs = endInClipUs;
      this.tracking = tracking;
      this.position = position;
      this.volume = volume;
      this.layer = layer;
      this.hasAudio = hasAudio;
      this.speed = speed;
      this.opacity = opacity;
      this.blendMode = blendMode;
      this.effects = effects;
      // The volume is compared as a double, so both 0.0 and -0.0 count as silent.
      this.silent = !this.hasAudio || (double)this.volume == 0.0D;
      // Muted: the volume is exactly zero (the clip toolbar's mute state).
      this.isMuted = this.volume == 0.0F;
      // Float division: 1920 by 1080 gives about 1.78, and a zero height gives infinity or NaN
      // instead of throwing.
      this.aspectRatio = (float)this.width / (float)this.height;
      // Copies silent, so this line must stay after the one computing it.
      this.rendered = this.silent;
   }

   /** The trimmed part of the source: end less start in the clip. */
   public final long getTrimmedDurationUs() {
      return getSourceLength();
   }

   // Bits set in mask replace layer, hasAudio, speed, opacity, blend mode and effects with their defaults.
   public VideoClip(String id, int index, long positionUs, MediaSource source, int width, int height, long sourceDurationUs, long frameDurationUs, long startInClipUs, long endInClipUs, Tracking tracking, KeyframesProperty position, float volume, int layer, boolean hasAudio, Speed speed, KeyframesProperty opacity, BlendMode blendMode, List effects, int mask) {
      // Defaults per bit: 0x2000 layer -1, 0x4000 hasAudio true, 0x8000 constant speed 1, 0x10000
      // opacity keyframes at 1.0, 0x20000 NORMAL blend, 0x40000 an empty effects list. These bits
      // match the ones copy uses for the same fields.
      this(id, index, positionUs, source, width, height, sourceDurationUs, frameDurationUs, startInClipUs, endInClipUs, tracking, position, volume,
            (mask & 0x2000) != 0 ? -1 : layer,
            (mask & 0x4000) != 0 ? true : hasAudio,
            (0x8000 & mask) != 0 ? new ConstantSpeed(1.0F) : speed,
            (0x10000 & mask) != 0 ? new KeyframesProperty(new FloatVector(1.0F)) : opacity,
            (0x20000 & mask) != 0 ? BlendMode.NORMAL : blendMode,
            (mask & 0x40000) != 0 ? EmptyList.INSTANCE : effects);
   }

   public static VideoClip copy$default(VideoClip clip, String id, int index, long positionUs, long startInClipUs, long endInClipUs, Tracking tracking, KeyframesProperty position, float volume, int layer, Speed speed, KeyframesProperty opacity, BlendMode blendMode, List effects, int mask) {
      return copy(clip, id, index, positionUs, startInClipUs, endInClipUs, tracking, position, volume, layer, speed, opacity, blendMode, effects, mask);
   }

   // Values whose bit is set in mask are taken from clip instead of the arguments;
   // source, size, durations and hasAudio are always kept.
   public static VideoClip copy(VideoClip clip, String id, int index, long positionUs, long startInClipUs, long endInClipUs, Tracking tracking, KeyframesProperty position, float volume, int layer, Speed speed, KeyframesProperty opacity, BlendMode blendMode, List effects, int mask) {
      // Mask bits: 1 id, 2 index, 4 position, 0x100 start, 0x200 end, 0x400 tracking, 0x800
      // position keyframes, 0x1000 volume, 0x2000 layer, 0x8000 speed, 0x10000 opacity, 0x20000
      // blend mode, 0x40000 effects. With all of them set (0x7FFFF) every field comes from clip;
      // Clip2.copyWith passes 524283, which clears only bit 4 to move the clip.
      String newId;
      if ((mask & 1) != 0) {
         newId = clip.id;
      } else {
         newId = id;
      }
      int newIndex = (mask & 2) != 0 ? clip.index : index;
      long newPositionUs = (mask & 4) != 0 ? clip.positionUs : positionUs;
      MediaSource newSource = clip.source;
      int newWidth = clip.width;
      int newHeight = clip.height;
      long newSourceDurationUs = clip.sourceDurationUs;
      long newFrameDurationUs = clip.frameDurationUs;
      long newStartInClipUs = (mask & 0x100) != 0 ? clip.startInClipUs : startInClipUs;
      long newEndInClipUs = (mask & 0x200) != 0 ? clip.endInClipUs : endInClipUs;
      Tracking newTracking = (mask & 0x400) != 0 ? clip.tracking : tracking;
      KeyframesProperty newPosition;
      if ((mask & 0x800) != 0) {
         newPosition = clip.position;
      } else {
         newPosition = position;
      }
      float newVolume = (mask & 0x1000) != 0 ? clip.volume : volume;
      int newLayer = (mask & 0x2000) != 0 ? clip.layer : layer;
      boolean newHasAudio = clip.hasAudio;
      Speed newSpeed;
      if ((mask & 0x8000) != 0) {
         newSpeed = clip.speed;
      } else {
         newSpeed = speed;
      }
      KeyframesProperty newOpacity;
      if ((mask & 0x10000) != 0) {
         newOpacity = clip.opacity;
      } else {
         newOpacity = opacity;
      }
      BlendMode newBlendMode;
      if ((mask & 0x20000) != 0) {
         newBlendMode = clip.blendMode;
      } else {
         newBlendMode = blendMode;
      }
      List newEffects;
      if ((mask & 0x40000) != 0) {
         newEffects = clip.effects;
      } else {
         newEffects = effects;
      }
      // The checks run on the chosen values, so a null argument passes whenever its bit is set;
      // tracking is the only value left unchecked.
      Intrinsics.checkNotNullParameter(newId, "id");
      Intrinsics.checkNotNullParameter(newSource, "source");
      Intrinsics.checkNotNullParameter(newPosition, "position");
      Intrinsics.checkNotNullParameter(newSpeed, "speed");
      Intrinsics.checkNotNullParameter(newOpacity, "opacity");
      Intrinsics.checkNotNullParameter(newBlendMode, "blendMode");
      Intrinsics.checkNotNullParameter(newEffects, "effects");
      // Goes through the main constructor, which recomputes silent, isMuted, aspectRatio and the
      // other derived fields for the copy.
      return new VideoClip(newId, newIndex, newPositionUs, newSource, newWidth, newHeight, newSourceDurationUs, newFrameDurationUs, newStartInClipUs, newEndInClipUs, newTracking, newPosition, newVolume, newLayer, newHasAudio, newSpeed, newOpacity, newBlendMode, newEffects);
   }

   @Override
   public final long getTimelineLength() {
      // Example: a trimmed duration of 4,000,000 and a duration factor of 0.5 give 2,000,000. The
      // product is taken in float and rounded to the nearest long.
      float trimmedDuration = getTrimmedDurationUs();
      return MathKt.roundToLong(this.speed.getDurationFactor() * trimmedDuration);
   }

   @Override
   public final long getPositionUs() {
      return this.positionUs;
   }

   @Override
   public final MediaSource getSource() {
      return this.source;
   }

   @Override
   public final Tracking getTracking() {
      return this.tracking;
   }

   @Override
   public final boolean isSilent() {
      return this.silent;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final KeyframesProperty getPosition() {
      return this.position;
   }

   @Override
   public final Speed getCurve() {
      // Returns the speed under the name Clip3 uses.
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
   public final BlendMode getBlendMode() {
      return this.blendMode;
   }

   @Override
   public final List getEffects() {
      return this.effects;
   }

   @Override
   public final KeyframesProperty getOpacity() {
      return this.opacity;
   }

   /** toSource, under the name the frame renderer calls. */
   public final long toSourceUs(long timelineUs) {
      return toSource(timelineUs);
   }

   /** toTimeline, under the name the frame renderer calls. */
   public final long toTimelineUs(long sourceUs) {
      return toTimeline(sourceUs);
   }

   /** getFps, as the float the frame renderer reads. */
   public final float frameRate() {
      // Whole frames only: getFps has already rounded, so a 33,367 frame duration reports 30.0.
      return (float)getFps();
   }

   // Frames per second derived from the frame duration in microseconds.
   public final int getFps() {
      // Example: 33,333 gives 30.0003, rounded to 30; 41,667 gives 24. The division is in double,
      // so a zero frame duration gives infinity, which the int cast turns into Integer.MAX_VALUE.
      return (int)Math.rint(1E06 / this.frameDurationUs);
   }

   @Override
   public final String toString() {
      // Prints the constructor fields under the prefix Video, leaving out the derived ones.
      return HashUtil.finishWithList(new StringBuilder("Video(id=").append(this.id).append(", index=").append(this.index).append(", positionUs=")
            .append(this.positionUs).append(", source=").append(this.source).append(", width=").append(this.width).append(", height=").append(this.height)
            .append(", sourceDurationUs=").append(this.sourceDurationUs).append(", frameDurationUs=").append(this.frameDurationUs)
            .append(", startInClipUs=").append(this.startInClipUs).append(", endInClipUs=").append(this.endInClipUs).append(", tracking=").append(this.tracking)
            .append(", position=").append(this.position).append(", volume=").append(this.volume).append(", layer=").append(this.layer)
            .append(", hasAudio=").append(this.hasAudio).append(", speed=").append(this.speed).append(", opacity=").append(this.opacity)
            .append(", blendMode=").append(this.blendMode).append(", effects="), this.effects, ')');
   }

   @Override
   public final int hashCode() {
      // Folds the nineteen constructor fields in declaration order with multiplier 31; derived
      // fields stay out since they follow from these. Any field added to equals must be added here
      // too.
      int idHash = this.id.hashCode() * 31;
      int indexHash = HashUtil.combineInt(this.index, idHash, 31);
      int positionUsHash = HashUtil.combineLong(this.positionUs, indexHash, 31);
      int sourceHash = (this.source.hashCode() + positionUsHash) * 31;
      int widthHash = HashUtil.combineInt(this.width, sourceHash, 31);
      int heightHash = HashUtil.combineInt(this.height, widthHash, 31);
      int sourceDurationHash = HashUtil.combineLong(this.sourceDurationUs, heightHash, 31);
      int frameDurationHash = HashUtil.combineLong(this.frameDurationUs, sourceDurationHash, 31);
      int startHash = HashUtil.combineLong(this.startInClipUs, frameDurationHash, 31);
      int endHash = HashUtil.combineLong(this.endInClipUs, startHash, 31);
      Tracking currentTracking = this.tracking;
      // A null tracking adds 0, in line with equals, where two nulls compare equal.
      int trackingHash = (endHash + (currentTracking == null ? 0 : currentTracking.hashCode())) * 31;
      int positionHash = (this.position.hashCode() + trackingHash) * 31;
      int volumeHash = HashUtil.combineFloat(this.volume, positionHash, 31);
      int hasAudioHash = HashUtil.combineBoolean(HashUtil.combineInt(this.layer, volumeHash, 31), 31, this.hasAudio);
      int speedHash = (this.speed.hashCode() + hasAudioHash) * 31;
      int opacityHash = (this.opacity.hashCode() + speedHash) * 31;
      int blendModeHash = (this.blendMode.hashCode() + opacityHash) * 31;
      return this.effects.hashCode() + blendModeHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoClip)) {
         return false;
      } else {
         VideoClip otherClip = (VideoClip)other;
         if (!Intrinsics.areEqual(this.id, otherClip.id)) {
            return false;
         } else if (this.index != otherClip.index) {
            return false;
         } else if (this.positionUs != otherClip.positionUs) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, otherClip.source)) {
            return false;
         } else if (this.width != otherClip.width) {
            return false;
         } else if (this.height != otherClip.height) {
            return false;
         } else if (this.sourceDurationUs != otherClip.sourceDurationUs) {
            return false;
         } else if (this.frameDurationUs != otherClip.frameDurationUs) {
            return false;
         } else if (this.startInClipUs != otherClip.startInClipUs) {
            return false;
         } else if (this.endInClipUs != otherClip.endInClipUs) {
            return false;
         } else if (!Intrinsics.areEqual(this.tracking, otherClip.tracking)) {
            return false;
         } else if (!Intrinsics.areEqual(this.position, otherClip.position)) {
            return false;
         } else if (Float.compare(this.volume, otherClip.volume) != 0) {
            return false;
         } else if (this.layer != otherClip.layer) {
            return false;
         } else if (this.hasAudio != otherClip.hasAudio) {
            return false;
         } else if (!Intrinsics.areEqual(this.speed, otherClip.speed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.opacity, otherClip.opacity)) {
            return false;
         } else if (this.blendMode != otherClip.blendMode) {
            return false;
         } else {
            return Intrinsics.areEqual(this.effects, otherClip.effects);
         }
      }
   }
}
