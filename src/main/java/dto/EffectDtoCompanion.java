package dto;

public final class EffectDtoCompanion {
    /**
     * Returns the single shared EffectDtoSerializer that encodes and decodes EffectDto.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return EffectDtoSerializer.INSTANCE;
    }
}
