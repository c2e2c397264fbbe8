// Stand-in for the obfuscated name lk.i_2, a class the shrinker merged from kotlin.io.FilesKt;
// each member hands on to the real one. a takes the default-argument mask of copyTo: bit 4 leaves
// bufferSize out.
package lk;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * File helpers of the Kotlin standard library, under the names the callers use.
 */
public final class i_2 {

    private i_2() {
    }

    /** File.copyTo(target, overwrite) with copyTo's default-argument mask */
    public static File a(File source, File target, boolean overwrite, int mask) {
        return FilesKt.copyTo(source, target, overwrite, 8192);
    }

    /** File.deleteRecursively() */
    public static boolean b(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** File.nameWithoutExtension */
    public static String c(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    /** File.readText() in UTF-8 */
    public static String e(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** File.writeText(text) in UTF-8 */
    public static void f(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
