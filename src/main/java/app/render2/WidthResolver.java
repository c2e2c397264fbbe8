/*
 * Maps three floats to a width, and ClipWidthResolver caps the second.
 */
package app.render2;

public interface WidthResolver {
    float resolveWidth(float f, float f2, float f3);
}
