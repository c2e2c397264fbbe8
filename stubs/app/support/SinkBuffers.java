package app.support;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * Stands in for okio's Okio.buffer(Sink) under the name the decompiled callers use (EditorTask
 * type 7): hands on to it.
 */
public final class SinkBuffers {
    public static BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }
}
