package editor.state;

/**
 * Sent after the fade override is reset; the player takes no further step for it.
 */
public final class RefreshAction extends EditAction {
    public static final RefreshAction INSTANCE = new RefreshAction();
}
