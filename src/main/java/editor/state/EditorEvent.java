package editor.state;

/**
 * Base of the one-off events the editor component sends to its screen.
 */
public abstract class EditorEvent {
}
