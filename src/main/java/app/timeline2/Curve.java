/*
 * A curve exposes one float value and builds a new Easing from a given float.
 */
package app.timeline2;

public interface Curve {
    float getValue();

    Easing scaled(float f);
}
