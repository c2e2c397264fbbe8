package e2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stands in for Compose UI's AndroidComposeView under its R8 name (part of the Compose stand-in):
 * the list of attached compose views ({@code i1}, its items {@code a} and size {@code b}), the
 * show-layout-bounds flag, the root layout node, {@code n} (invalidate the layers under a node),
 * the last motion event {@code Q0}. The stand-in draws nothing, so no layer is invalidated.
 */
public class u_2 extends View {
    public static final d0_2 i1 = new d0_2();
    public static Class f1;

    public MotionEvent Q0;
    /** The time of the last relayout, handed to M with a replayed event. */
    public long R0;
    private boolean showLayoutBounds;

    public u_2(Context context) {
        super(context);
    }

    /**
     * M = sendSimulatedEvent: replays the last motion event with another action (TaskRunnable kind 6,
     * the hover-exit runnable). The stand-in has no pointer input, so nothing receives it.
     */
    public void M(MotionEvent motionEvent, int action, long eventTime, boolean forceHover) {
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean showLayoutBounds) {
        this.showLayoutBounds = showLayoutBounds;
    }

    public Object getRoot() {
        return null;
    }

    public static void n(Object root) {
    }

    /** androidx.collection's MutableObjectList of the attached views: items {@code a}, size {@code b}. */
    public static final class d0_2 {
        public Object[] a = new Object[16];
        public int b;
    }
}
