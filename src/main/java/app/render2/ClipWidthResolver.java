/*
 * Caps f2 at f3 times f: with f = 100, f2 = 300 and f3 = 2 it returns 200.
 */
package app.render2;

public final class ClipWidthResolver implements WidthResolver {
    @Override
    public final float resolveWidth(float f, float f2, float f3) {
        if (f2 / f > f3) {
            return f3 * f;
        }
        return f2;
    }
}
