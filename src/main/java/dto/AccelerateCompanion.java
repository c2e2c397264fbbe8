/*
 * Hands out the shared AccelerateSerializer instance for Accelerate values.
 */
package dto;

public final class AccelerateCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AccelerateSerializer.instance;
    }
}
