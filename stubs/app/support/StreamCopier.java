// Stand-in under an invented name for Kotlin's InputStream.copyTo (kotlin.io.ByteStreamsKt), with
// its default buffer of 8 KiB.
package app.support;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class StreamCopier {

    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
