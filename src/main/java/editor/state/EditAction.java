package editor.state;

/**
 * Base for editor actions. Every action is interactive unless a subclass overrides isInteractive.
 */
public abstract class EditAction {
    public boolean isInteractive() {
        return true;
    }

    // The name the playback controller reads isInteractive under.
    public boolean requiresPause() {
        return isInteractive();
    }
}
