package app.compose.handlers;

import android.view.KeyEvent;

/**
 * Key checks of the key handlers: whether an event is for the given Android key code.
 */
public abstract class KeyEventHelper {
    public static final boolean isKey(int keyCode, KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == keyCode;
    }
}
