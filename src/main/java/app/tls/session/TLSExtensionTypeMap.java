/*
 * Static int table sized to the TLSExtensionType enum, with slot 8 set to 1 and every other slot
 * left 0.
 */
package app.tls.session;

import io.ktor.network.tls.extensions.TLSExtensionType;

// Switch lookup table indexed by extension ordinal.
public abstract class TLSExtensionTypeMap {
    public static final int[] $SwitchMap$io$ktor$network$tls$extensions$TLSExtensionType;

    static {
        int[] map = new int[TLSExtensionType.values().length];
        try {
            // 0 means no case applies, and 1 marks the single handled ordinal.
            map[8] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$ktor$network$tls$extensions$TLSExtensionType = map;
    }
}
