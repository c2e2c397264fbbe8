/*
 * Returns the one shared CategoryDtoSerializer instance as this type's KSerializer.
 */
package app.dto;

public final class CategoryDtoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CategoryDtoSerializer.INSTANCE;
    }
}
