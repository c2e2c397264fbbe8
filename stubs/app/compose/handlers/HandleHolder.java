// Stand-in for Compose foundation's LegacyTextFieldState under the decompiled name
// app.compose.handlers.HandleHolder (ComposeCallback's key handlers, kinds 5 and 6, read it): the
// handle state it shows (none on the host), its text input session (none) and getSlot() its
// layoutResult, the TextLayoutResultProxy (SwitchLambda3 kind 2; none while nothing is laid out).
package app.compose.handlers;

import androidx.compose.foundation.text.HandleState;

public class HandleHolder {
    public textinput.InputSession inputSession;

    public HandleState getHandleState() {
        return HandleState.None;
    }

    public textfield.SelectionLayout getSlot() {
        return null;
    }
}
