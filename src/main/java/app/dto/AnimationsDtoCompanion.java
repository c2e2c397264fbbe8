/*
 * Returns the one shared AnimationsDtoSerializer instance as this type's KSerializer.
 */
package app.dto;

public final class AnimationsDtoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AnimationsDtoSerializer.INSTANCE;
    }
}
