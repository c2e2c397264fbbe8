package dto;

public final class RegularCompanion {
    /**
     * Returns the single shared RegularSerializer that encodes and decodes RegularDto.
     */
    public final nl.b_2 serializer() {
        return RegularSerializer.INSTANCE;
    }
}
