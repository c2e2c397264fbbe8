// Stand-in for Compose UI's ScrollAxisRange under the decompiled name semantics.ValueGetter (part of
// the Compose stand-in): value the current scroll position.
package semantics;

import kotlin.jvm.functions.Function0;

public final class ValueGetter {
    public final Function0 value;

    public ValueGetter(Function0 value) {
        this.value = value;
    }
}
