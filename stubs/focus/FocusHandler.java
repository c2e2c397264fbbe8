// Stand-in for Compose UI's FocusOwner under the decompiled name focus.FocusHandler (the key
// handler R8 merged into ComposeCallback, kind 6, moves focus with the D-pad through it).
package focus;

public interface FocusHandler {
}
