package classpath;

import okio.FileSystem;
import okio.Path;

/**
 * Stands in for okio's internal ResourceFileSystem (its fields are private): loader the class
 * loader whose roots it lists, root the file system the roots are read from, rootPath "/".
 */
public class ClasspathScanner {
    public static final Path rootPath = Path.get("/", false);
    public final ClassLoader loader;
    public final FileSystem root;

    public ClasspathScanner(ClassLoader loader, FileSystem root) {
        this.loader = loader;
        this.root = root;
    }
}
