package app.editor.tasks;

/**
 * The fling spline's constants that EdgeEffects uses: the scroll friction and the deceleration
 * rate (ln 0.78 / ln 0.9) with that rate less one, whose ratio is the spline's exponent.
 */
public final class FlingConstants {
    public static final float frictionScale = 0.015f;
    public static final double exponentNumerator = Math.log(0.78) / Math.log(0.9);
    public static final double exponentDenominator = exponentNumerator - 1.0;
}
