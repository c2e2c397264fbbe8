package androidx.compose.material3;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for material3's SwipeToDismissBoxState under its obfuscated name (part of the Compose
 * stand-in): a the current value, b the check a new value must pass. The host swipes nothing, so
 * the value stays where it starts.
 */
public final class p6_2 {
    public final SwipeToDismissBoxValue a;
    public final Function1 b;

    public p6_2(SwipeToDismissBoxValue initialValue, Function1 confirmValueChange) {
        this.a = initialValue;
        this.b = confirmValueChange;
    }
}
