/*
 * Defines a class with one shared default instance, zzd, that is registered with gi1.t during
 * class initialization. Its override of v maps each operation ordinal to an object tied to that
 * default instance.
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends gi1 {
    private static volatile cj1 zze;
    /**
     * Static fields initialize in textual order, so zzd is already built when the static block
     * passes it to gi1.t.
     */
    private static final ll1 zzd = new ll1();
    private int zza;
    private String zzb = "";
    private ph1 zzc = ph1.z;

    static {
        gi1.t(ll1.class, zzd);
    }

    // Dispatches on the requested operation: initialization flag, message info, new instance, builder, default instance or parser.
    @Override // com.google.android.gms.internal.ads.gi1
    public final Object v(zzhwn operation, gi1 other) {
        int ordinal = operation.ordinal();
        if (ordinal == 0) {
            // Ordinal 0 yields the byte 1.
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            // Double-checked locking: the volatile field makes a finished fi1
                            // visible to other threads, and the second read inside the lock means
                            // only one is ever stored.
                            cj1 result = zze;
                            if (result != null) {
                                return result;
                            }
                            synchronized (ll1.class) {
                                result = zze;
                                if (result == null) {
                                    result = new fi1(zzd);
                                    zze = result;
                                }
                            }
                            return result;
                        }
                        // Ordinal 1 and any ordinal above 6 reach here; throw null raises
                        // NullPointerException.
                        throw null;
                    }
                    return zzd;
                }
                return new nk1(zzd);
            }
            return new ll1();
        }
        // Ordinal 2 builds a gj1 from the default instance with an empty string and three empty
        // strings.
        return new gj1(zzd, "", new Object[]{"", "", ""});
    }
}
