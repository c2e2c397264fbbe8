// Stand-in for Compose UI's FocusOwnerImpl under the decompiled name focus.FocusHandlerImpl:
// moveFocus(direction) answers whether focus moved. The host's node tree keeps no focus, so it
// does not move.
package focus;

public class FocusHandlerImpl implements FocusHandler {
    public boolean moveFocus(int direction) {
        return false;
    }
}
