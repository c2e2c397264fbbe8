// Stand-in under an invented name for Kotlin's Reader.readText (kotlin.io.TextStreamsKt).
package app.support;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class TextReader {

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
