/*
 * Creates two static singletons once at class load: a dynamic composition local whose default
 * comes from a ChildSerializerFactory, and an s_2 built with 0.
 */
package androidx.compose.foundation.text.selection;

import app.background.tasks.ChildSerializerFactory;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class t_2 {
    public static final DynamicProvidableCompositionLocal a;
    public static final s_2 b;

    static {
        ChildSerializerFactory factory = new ChildSerializerFactory(1);
        a = new DynamicProvidableCompositionLocal(factory);
        b = new s_2(0);
    }
}
