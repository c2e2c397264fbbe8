/*
 * Returns the shared WorkSerializer that encodes and decodes Work.
 */
package app.project;

import kotlinx.serialization.KSerializer;

public final class WorkCompanion {

    public final KSerializer serializer() {
        return WorkSerializer.INSTANCE;
    }
}
