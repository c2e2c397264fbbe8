package editor.state;

/**
 * Starts playback.
 */
public final class ToolbarAction extends EditAction {
    public static final ToolbarAction SHOW = new ToolbarAction();
}
