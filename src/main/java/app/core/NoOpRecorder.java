/*
 * Recorder whose flush, close, recordSize and recordTime all do nothing. NO_OP is one shared
 * instance, built with a fixed tag.
 */
package app.core;

public final class NoOpRecorder extends Recorder
{
    public static final NoOpRecorder NO_OP;
    
    static {
        NO_OP = new NoOpRecorder("unusedTag");
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void recordSize(final long value) {
    }

    @Override
    public final void recordTime(final long value) {
    }

    public NoOpRecorder(String tag) {
        super(tag);
    }
}
