package app.timeline2;

/**
 * A clip with a source of its own: its speed and volume, as ClipPainter reads them for the badge
 * (Clip3, the media clips' interface, extends it; the speed is its curve).
 */
public interface MediaClip extends Clip {
    Speed getCurve();

    float getVolume();

    default Speed getSpeed() {
        return getCurve();
    }
}
