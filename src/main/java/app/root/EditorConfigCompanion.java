package app.root;

public final class EditorConfigCompanion {
    /**
     * This always returns the shared instance; it never creates a new serializer.
     */
    public final nl.b_2 serializer() {
        return EditorConfigSerializer.INSTANCE;
    }
}
