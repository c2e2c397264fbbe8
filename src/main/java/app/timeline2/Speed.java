package app.timeline2;

/**
 * Playback speed. In both subclasses shown, the speed factor and duration factor are reciprocals
 * of each other.
 */
public abstract class Speed {
  public abstract float getDurationFactor();

  public abstract float getSpeedFactor();

  /** The speed factor, under the name the frame renderer reads for the codec's operating rate. */
  public float peakRate() {
    return getSpeedFactor();
  }

  /** The duration factor (source time to timeline time), under the name the trim drag reads. */
  public float getFactor() {
    return getDurationFactor();
  }
}
