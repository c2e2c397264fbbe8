package app.root;

/**
 * Always returns the shared ShareConfigSerializer.INSTANCE.
 */
public final class ShareConfigCompanion {
    public final nl.b_2 serializer() {
        return ShareConfigSerializer.INSTANCE;
    }
}
