package s8;

import java.io.Closeable;
import java.io.IOException;

import okio.FileSystem;
import okio.Path;

/**
 * Stands in for coil's DiskLruCache file system under its obfuscated name: C(path) tells whether
 * the file exists, Z(path, mustCreate) opens a sink to it. As in the Kotlin original, an
 * IOException passes undeclared.
 */
public class c_2 {
    private final FileSystem delegate;

    public c_2(FileSystem delegate) {
        this.delegate = delegate;
    }

    public boolean C(Path path) {
        try {
            return this.delegate.exists(path);
        } catch (IOException e) {
            throw c_2.<RuntimeException>undeclared(e);
        }
    }

    public Closeable Z(Path path, boolean mustCreate) {
        try {
            return this.delegate.sink(path, mustCreate);
        } catch (IOException e) {
            throw c_2.<RuntimeException>undeclared(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T undeclared(Throwable e) throws T {
        throw (T) e;
    }
}
