package editor.state;

/**
 * A one-off event asking the screen to show a history step's message (UndoRedoAction): the step's
 * label resource and the resource put before it (undo_prefix, or redo for a redo).
 */
public final class MessageEvent {
    public final int labelRes;
    public final Integer prefixRes;

    public MessageEvent(int labelRes, Integer prefixRes) {
        this.labelRes = labelRes;
        this.prefixRes = prefixRes;
    }
}
