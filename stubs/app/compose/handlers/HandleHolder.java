// Stand-in for Compose foundation's LegacyTextFieldState under the decompiled name
// app.compose.handlers.HandleHolder (ComposeCallback's key handlers, kinds 5 and 6, read it): the
// handle state it shows (none on the host) and its text input session (none).
package app.compose.handlers;

import androidx.compose.foundation.text.HandleState;

public class HandleHolder {
    public textinput.InputSession inputSession;

    public HandleState getHandleState() {
        return HandleState.None;
    }
}
