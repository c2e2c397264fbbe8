package editor.state;

/**
 * Event asking the editor screen to start an export of a timeline durationSeconds long.
 */
public final class ExportRequest extends EditorEvent {
    public final double durationSeconds;

    public ExportRequest(double durationSeconds) {
        this.durationSeconds = durationSeconds;
    }
}
