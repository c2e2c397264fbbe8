package dto;

public final class EffectDtoCompanion {
    /**
     * Returns the single shared EffectDtoSerializer that encodes and decodes EffectDto.
     */
    public final nl.b_2 serializer() {
        return EffectDtoSerializer.INSTANCE;
    }
}
