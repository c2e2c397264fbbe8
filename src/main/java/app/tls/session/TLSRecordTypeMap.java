/*
 * Builds, once at class load, an int table sized to TLSRecordType with only slot 3 set to 1; every
 * other ordinal maps to 0, the no-match label.
 */
package app.tls.session;

import io.ktor.network.tls.TLSRecordType;

// Switch lookup table indexed by record type ordinal.
public abstract class TLSRecordTypeMap {
    public static final int[] $SwitchMap$io$ktor$network$tls$TLSRecordType;

    static {
        int[] map = new int[TLSRecordType.values().length];
        try {
            TLSRecordTypeCompanion companion = TLSRecordType.z;
            map[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$ktor$network$tls$TLSRecordType = map;
    }
}
