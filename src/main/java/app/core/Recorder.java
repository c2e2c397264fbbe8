package app.core;

/**
 * A recorder of sizes and times under a tag; NoOpRecorder.NO_OP records nothing.
 */
public abstract class Recorder {
    public final String tag;

    public Recorder(String tag) {
        this.tag = tag;
    }

    public abstract void flush();

    public abstract void close();

    public abstract void recordSize(long value);

    public abstract void recordTime(long value);
}
