package editor.state;

/**
 * The editor's selection controller, built lazily by PlaybackComponent and given it.
 */
public final class SelectionController {
    public final PlaybackComponent component;

    public SelectionController(PlaybackComponent component) {
        this.component = component;
    }

    /** Ends the overlay selection (a tap outside the selected overlay's bounds). */
    public final void clearSelection() {
        this.component.getPlayer().setSelection(null);
    }

    /** A touch down outside the selection's bounds (the preview's gesture loop): ends it. */
    public final void reportProgress() {
        clearSelection();
    }

    /** Brings the edit state in line with the selection again. */
    public final void refresh() {
        this.component.getPlayer().refreshEditState();
    }
}
