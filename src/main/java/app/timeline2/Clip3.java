package app.timeline2;

import kotlin.math.MathKt;
import app.core.SpeedCurveMath;

public interface Clip3 extends Clip, MediaClip {
	
	/**
	 * Maps a source time to timeline time: remove the crop, apply the speed curve over the cropped
	 * length, then add the clip's position.
	 */
	@Override
	default public long toTimeline(long sourceTime) {
		long start = getPositionUs(),
		     crop = getStartInClipUs();
		return SpeedCurveMath.getOffsetAtTime(sourceTime-crop,
		                                      getCurve(),
		                                      getSourceLength())+start;
	}
	
	@Override
	default public long getTimelineLength() {
		long cropped = getSourceLength();
		// For example, a 4_000_000 us cropped source with a factor of 0.5 rounds to 2_000_000 us.
		return MathKt.roundToLong(cropped*getCurve().getDurationFactor());
	}
	
	@Override
	default public long toSource(long timelineTime) {
		long crop = getStartInClipUs(),
		     start = getPositionUs();
		return SpeedCurveMath.getTimeAtOffset(timelineTime-start,
		                                      getCurve(),
		                                      getSourceLength())+crop;
	}
	
	/**
	 * Exact comparison, so only a volume of exactly zero counts as silent.
	 */
	default public boolean isSilent() {return getVolume() == 0F;}

	/** getPositionUs and getDurationUs under the names ComposeLambdaDispatcher calls. */
	default public long positionUs() {return getPositionUs();}
	default public long durationUs() {return getDurationUs();}
	default public long toClipTime(long timelineTime) {return toSource(timelineTime);}
	
	float getVolume();
	
	long getSourceDurationUs();
	
	default long getAnchor() {return getSourceDurationUs();}
	
	default public long getSourceLength() {
		// Negative when the end lies before the start.
		return getEndInClipUs()-getStartInClipUs();
	}
	
	MediaSource getSource();
	
	Speed getCurve();

	/** Where the used part starts in the source. */
	// The names the timeline window reads the end and the source mapping under.
	default long getTimelineEnd() {return getEndUs();}

	default long toSourceTime(long timelineTime) {return toSource(timelineTime);}

	default long getTrimStart() {return getStartInClipUs();}

	/** Where the used part ends in the source. */
	default long getTrimEnd() {return getEndInClipUs();}
	
}
