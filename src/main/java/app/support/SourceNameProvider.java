package app.support;

/**
 * The tag a log line starts with: the simple name of the class that writes it.
 */
public abstract class SourceNameProvider {
    public static final String getSourceName(Object source) {
        return source.getClass().getSimpleName();
    }

    public static final String nameOf(Object source) {
        return getSourceName(source);
    }
}
