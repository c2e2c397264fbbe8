/*
 * Sends scroll deltas to a ScrollContainer's onScroll callback and records the sign of the
 * consumed amount in its direction flags.
 */
package app.scroll;

public final class ScrollableStateAdapter implements ScrollConsumer {
    public final ScrollContainer state;

    public ScrollableStateAdapter(ScrollContainer scrollContainer) {
        this.state = scrollContainer;
    }

    @Override
    public final float consumeScrollDelta(float f) {
        // A NaN delta never reaches the callback and reports nothing consumed.
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        ScrollContainer scrollContainer = this.state;
        float floatValue = ((Number) scrollContainer.onScroll.invoke(Float.valueOf(f))).floatValue();
        // Zero consumption clears both flags, while 3.5 sets only isForward.
        scrollContainer.isForward.setValue(Boolean.valueOf(floatValue > 0.0f));
        scrollContainer.isBackward.setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }
}
