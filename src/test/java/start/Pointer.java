package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.compose.ui.node.LayoutNode;

import java.time.Duration;

/**
 * The start command's pointer actions, which the tests use as well so that they touch the app as the
 * start command does: drag / longdrag / tap on a node of the Compose stand-in's tree (its pointer
 * handlers get the gesture from the node's press point, LayoutNode.performPointer), and tapat /
 * dragat at a point of the window, as MotionEvents through the activity's own dispatch to the
 * Android view under it; pinchat as two fingers there.
 */
public final class Pointer {
    private Pointer() {
    }

    /**
     * The node showing the label (text, value or description), else the first whose line in the tree
     * names it, among the nodes with pointer handlers on their path; null when there is none.
     */
    public static LayoutNode find(LayoutNode root, String label) {
        LayoutNode named = null;
        for (LayoutNode node : root.allNodes()) {
            if (!node.takesPointer()) {
                continue;
            }
            if (label.equals(node.getSemantics().getText()) || label.equals(node.getSemantics().getContentDescription())
                    || label.equals(node.getSemantics().getEditableText())) {
                return node;
            }
            if (named == null && node.describe().contains(label)) {
                named = node;
            }
        }
        return named;
    }

    /** Presses the node (a long press first), moves by (dx, dy) and lifts; runs the looper until it is over. */
    public static void drag(LayoutNode node, float dx, float dy, boolean longPress) throws InterruptedException {
        long millis = node.performPointer(dx, dy, longPress);
        if (millis < 0) {
            throw new IllegalStateException("No pointer input on " + node.describe());
        }
        idle(millis + 100);
    }

    /**
     * A finger pressed at (x, y) of the window, moved by (dx, dy) about 20 px a frame (none: a tap)
     * and lifted, as MotionEvents dispatched through the activity.
     */
    public static void touch(Activity activity, float x, float y, float dx, float dy) throws InterruptedException {
        int steps = (int) Math.ceil(Math.hypot(dx, dy) / 20);
        long down = SystemClock.uptimeMillis();
        send(activity, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= steps; i++) {
            idle(16);
            send(activity, down, MotionEvent.ACTION_MOVE, x + dx * i / steps, y + dy * i / steps);
        }
        idle(16);
        send(activity, down, MotionEvent.ACTION_UP, x + dx, y + dy);
        idle(400);
    }

    /**
     * Two fingers pressed on a line across (x, y), span px apart (the first on the left), spread by
     * dspan (negative: pinched together) about 10 px a frame and lifted, second finger first.
     */
    public static void pinch(Activity activity, float x, float y, float span, float dspan) throws InterruptedException {
        int steps = (int) Math.ceil(Math.abs(dspan) / 10);
        long down = SystemClock.uptimeMillis();
        send(activity, down, MotionEvent.ACTION_DOWN, x - span / 2, y);
        idle(16);
        sendTwo(activity, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, span);
        for (int i = 1; i <= steps; i++) {
            idle(16);
            sendTwo(activity, down, MotionEvent.ACTION_MOVE, x, y, span + dspan * i / steps);
        }
        idle(16);
        sendTwo(activity, down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, span + dspan);
        idle(16);
        send(activity, down, MotionEvent.ACTION_UP, x - (span + dspan) / 2, y);
        idle(400);
    }

    private static void sendTwo(Activity activity, long down, int action, float x, float y, float span) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i].x = x + (i == 0 ? -span : span) / 2;
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void send(Activity activity, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Runs the main looper and lets background work run for about that long. */
    public static void idle(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
