package units;

/**
 * Stands in for a boxed Compose Dp, which Java cannot build (Dp is a Kotlin value class): value is
 * the size in dp.
 */
public final class Fraction {
    public final float value;

    public Fraction(float value) {
        this.value = value;
    }
}
