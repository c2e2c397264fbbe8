// Stand-in for the key and motion event handlers of Compose UI's AndroidComposeView under the
// decompiled name platform.InputDispatcher (part of the Compose stand-in). The host dispatches no
// input events to compositions, so neither consumes one.
package platform;

import android.view.KeyEvent;
import android.view.MotionEvent;

public final class InputDispatcher {
    public static Object handleKeyEvent(InputDispatcher dispatcher, KeyEvent event) {
        return Boolean.FALSE;
    }

    public static Object handleMotionEvent(MotionEvent event, InputDispatcher dispatcher) {
        return Boolean.FALSE;
    }
}
