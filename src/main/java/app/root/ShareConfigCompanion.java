/*
 * Exposes ShareConfigSerializer.INSTANCE as the serializer for ShareConfig.
 */
package app.root;

public final class ShareConfigCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ShareConfigSerializer.INSTANCE;
    }
}
