// Stand-in for Compose UI's KeyEvent (androidx.compose.ui.input.key.KeyEvent, a value class over
// the Android KeyEvent) as the decompiled key handlers receive it boxed: nativeKeyEvent.
package input;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
