package app.scroll;

import com.lanvavia.editor.dto.AspectRatio;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds one lazily created child serializer, chosen by the id given at construction: 2 the
 * tutorial links (tag to label), 4 the project's aspect ratio.
 */
public final class ChildSerializersLambda implements Function0 {
    public final int id;

    public ChildSerializersLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 2:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            default:
                return EnumsKt.createSimpleEnumSerializer("com.lanvavia.editor.dto.AspectRatio", AspectRatio.values());
        }
    }
}
