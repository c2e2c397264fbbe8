/*
 * Exposes TutorialsPayloadItemSerializer.INSTANCE through
 * TutorialsPayloadItem.Companion.serializer() for kotlinx.serialization callers.
 */
package app.editor.ui2;

import kotlinx.serialization.KSerializer;

public final class TutorialsPayloadItemCompanion {

    public final KSerializer serializer() {
        return TutorialsPayloadItemSerializer.INSTANCE;
    }
}
