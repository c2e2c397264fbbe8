// Stand-in for Compose UI's TextInputSession under the decompiled name textinput.InputSession.
package textinput;

public interface InputSession {
}
