package units;

/**
 * The screen density (pixels per dp) that EdgeEffects reads.
 */
public interface ScreenDensity {
    float getDensity();
}
