package app.dto;

public final class CategoryDtoCompanion {
    /**
     * Returns the single shared serializer instance for CategoryDto.
     */
    public final nl.b_2 serializer() {
        return CategoryDtoSerializer.INSTANCE;
    }
}
