// Stand-in for Compose foundation's BringIntoViewSpec under the name app.scroll.ScrollInterpolator
// (part of the Compose stand-in): interpolate is calculateScrollDistance(offset, size,
// containerSize), how far to scroll so that a child at offset, of that size, is in view. DEFAULT is
// the library's default spec (the least scroll that shows the child, its leading edge first when it
// is larger than the container).
package app.scroll;

public interface ScrollInterpolator {
    float interpolate(float offset, float size, float containerSize);

    ScrollInterpolator DEFAULT = (offset, size, containerSize) -> {
        float trailingEdge = offset + size;
        if (offset >= 0.0f && trailingEdge <= containerSize) {
            return 0.0f;
        }
        if (offset < 0.0f && trailingEdge > containerSize) {
            return 0.0f;
        }
        if (Math.abs(offset) < Math.abs(trailingEdge - containerSize)) {
            return offset;
        }
        return trailingEdge - containerSize;
    };
}
