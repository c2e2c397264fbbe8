package editor.state;

/**
 * A one-off event asking the screen to show an error: the message's string resource and its
 * format arguments (every caller passes none).
 */
public final class ErrorMessage {
    public final int messageRes;
    public final Object args;

    public ErrorMessage(int messageRes, Object args) {
        this.messageRes = messageRes;
        this.args = args;
    }
}
