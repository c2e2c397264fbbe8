// Stand-in for the block Compose foundation's animateScrollBy hands the animation under the
// decompiled name scroll.ScrollConsumer: onScroll(value, velocity) for each animated value.
package scroll;

public interface ScrollConsumer {
    void onScroll(float value, Float velocity);
}
