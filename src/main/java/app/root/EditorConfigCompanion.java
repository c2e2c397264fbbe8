/*
 * Returns the shared EditorConfigSerializer for EditorConfig.
 */
package app.root;

public final class EditorConfigCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return EditorConfigSerializer.INSTANCE;
    }
}
