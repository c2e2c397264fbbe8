// Stand-in for Compose UI's TextInputSession implementation under the decompiled name
// textinput.InputSessionImpl: showKeyboard asks for the software keyboard, which the host does not
// have.
package textinput;

public class InputSessionImpl implements InputSession {
    public void showKeyboard() {
    }
}
