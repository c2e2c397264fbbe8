// Stand-in for Compose UI's KeyEvent.type under the invented name input.KeyEventUtil.getType: the
// library's KeyEventType values (0 Unknown, 1 KeyUp, 2 KeyDown) of an Android key event.
package input;

import android.view.KeyEvent;

public final class KeyEventUtil {
    public static int getType(KeyEvent keyEvent) {
        switch (keyEvent.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
