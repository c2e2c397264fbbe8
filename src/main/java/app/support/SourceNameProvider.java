package app.support;

/**
 * The tag log lines start with: the simple name of the object's class (its full name when the
 * class is anonymous).
 */
public abstract class SourceNameProvider {
    public static final String sourceName(Object obj) {
        String name = obj.getClass().getSimpleName();
        return name.length() == 0 ? obj.getClass().getName() : name;
    }

    public static final String nameOf(Object obj) {
        return sourceName(obj);
    }

    public static final String getSourceName(Object obj) {
        return sourceName(obj);
    }
}
