// Stand-in for Firebase Sessions' obfuscated data-store file helper qf.m_2 (`c` is run on each
// sessions DataStore file before the store opens it). Firebase Sessions is a plain stand-in: it
// does nothing to the file.
package qf;

import java.io.File;

public final class m_2 {
    public static void c(File file) {
    }
}
