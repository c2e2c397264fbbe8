/*
 * Wraps a single int kind so that one class can serve many read-only lookups. Each shared constant
 * is built with its own kind from 6 to 29, and a() switches on that kind to read one value through
 * a static field's b() call, then casts it to Boolean, Long or String or narrows a Long to
 * Integer. Kinds 7 to 23 and 28 all read fields of y6_2, while 6, 24 to 27 and the default branch
 * each read a field of their own class. The k and j callbacks take no action, so kind is the only
 * state and every call to a() reads afresh.
 */
package app.flags;

import androidx.profileinstaller.d_2;

import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.w6;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.gms.internal.measurement.y8_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.android.gms.measurement.internal.a0_2;
import com.google.android.gms.measurement.internal.v_2;

import java.util.List;

public final class FlagProvider implements d_2, v_2 {
    /**
     * Kind numbers are unique across these constants and run downward from 29 in declaration
     * order. The type word in each name matches what a() returns for that kind. 29 has no case of
     * its own, so it lands in a()'s default branch.
     */
    public static final FlagProvider BOOLEAN_FLAG_U = new FlagProvider(29);
    public static final FlagProvider INT_FLAG_U = new FlagProvider(28);
    public static final FlagProvider BOOLEAN_FLAG_V = new FlagProvider(27);
    public static final FlagProvider BOOLEAN_FLAG_B = new FlagProvider(26);
    public static final FlagProvider BOOLEAN_FLAG_A = new FlagProvider(25);
    public static final FlagProvider BOOLEAN_FLAG_C = new FlagProvider(24);
    public static volatile FlagProvider instance;
    public static final FlagProvider INT_FLAG_A = new FlagProvider(23);
    public static final FlagProvider INT_FLAG_B = new FlagProvider(22);
    public static final FlagProvider STRING_FLAG_B = new FlagProvider(21);
    public static final FlagProvider STRING_FLAG_C = new FlagProvider(20);
    public static final FlagProvider LONG_FLAG_C = new FlagProvider(19);
    public static final FlagProvider INT_FLAG_T = new FlagProvider(18);
    public static final FlagProvider STRING_FLAG_D = new FlagProvider(17);
    public static final FlagProvider INT_FLAG_D = new FlagProvider(16);
    public static final FlagProvider LONG_FLAG_E = new FlagProvider(15);
    public static final FlagProvider LONG_FLAG_F = new FlagProvider(14);
    public static final FlagProvider LONG_FLAG_J = new FlagProvider(13);
    public static final FlagProvider LONG_FLAG_G = new FlagProvider(12);
    public static final FlagProvider LONG_FLAG_H = new FlagProvider(11);
    public static final FlagProvider STRING_FLAG_Q = new FlagProvider(10);
    public static final FlagProvider INT_FLAG_S = new FlagProvider(9);
    public static final FlagProvider STRING_FLAG_F = new FlagProvider(8);
    public static final FlagProvider LONG_FLAG_I = new FlagProvider(7);
    public static final FlagProvider BOOLEAN_FLAG_W = new FlagProvider(6);
    /**
     * Selects the branch of a() for every read. It is final, so one instance always answers the
     * same lookup.
     */
    public final int kind;

    /**
     * Accepts any int without checking. A kind outside 6 to 28 is not rejected; it falls through
     * to a()'s default branch, as 29 does.
     */
    public FlagProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores both arguments; nothing in this class is updated by the callback.
     */
    @Override
    public void k(int i, Object obj) {
    }

    /**
     * Does nothing; a() does not depend on this having been called.
     */
    @Override
    public void j() {
    }

    /**
     * Returns a boxed value whose runtime type depends on kind: Boolean for 6, 24 to 27 and the
     * default, Long for 7, 11 to 15 and 19, String for 8, 10, 17, 20 and 21, and Integer for 9,
     * 16, 18, 22, 23 and 28. A source value of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public Object a() {
        // Reading the shared list first forces the measurement classes to load, as every flag lookup expects
        switch (this.kind) {
            case 6: {
                d7_2 provider = (d7_2) c7_2.z.y.y;
                // Unboxing into a primitive means a null from b() throws NullPointerException here
                // instead of being returned.
                boolean value = (Boolean) e7_2.a.b();
                return Boolean.valueOf(value);
            }
            case 7: {
                List list = a0_2.a;
                w6.z.get();
                Long l = (Long) y6_2.b.b();
                // The result of longValue() is discarded, but the call dereferences l, so a null
                // read fails with NullPointerException rather than reaching the caller. The same
                // holds in every Long and Boolean branch below.
                l.longValue();
                return l;
            }
            case 8: {
                List list = a0_2.a;
                w6.z.get();
                // String reads are returned unchanged, so a null from b() reaches the caller as
                // null; only the String branches can return null.
                return (String) y6_2.l.b();
            }
            case 9: {
                List list = a0_2.a;
                w6.z.get();
                // Narrowing the Long to int keeps only its low 32 bits: 5000 stays 5000, but
                // 4294967297 becomes 1 and 2147483648 becomes -2147483648.
                return Integer.valueOf((int) ((Long) y6_2.q0.b()).longValue());
            }
            case 10: {
                List list = a0_2.a;
                w6.z.get();
                return (String) y6_2.N.b();
            }
            case 11: {
                List list = a0_2.a;
                w6.z.get();
                Long l = (Long) y6_2.L.b();
                l.longValue();
                return l;
            }
            case 12: {
                List list = a0_2.a;
                w6.z.get();
                Long l = (Long) y6_2.R.b();
                l.longValue();
                return l;
            }
            case 13: {
                List list = a0_2.a;
                w6.z.get();
                Long l = (Long) y6_2.v0.b();
                l.longValue();
                return l;
            }
            case 14: {
                List list = a0_2.a;
                w6.z.get();
                Long l = (Long) y6_2.y.b();
                l.longValue();
                return l;
            }
            case 15: {
                List list = a0_2.a;
                w6.z.get();
                Long l = (Long) y6_2.t0.b();
                l.longValue();
                return l;
            }
            case 16: {
                List list = a0_2.a;
                w6.z.get();
                return Integer.valueOf((int) ((Long) y6_2.t.b()).longValue());
            }
            case 17: {
                List list = a0_2.a;
                w6.z.get();
                return (String) y6_2.g.b();
            }
            case 18: {
                List list = a0_2.a;
                w6.z.get();
                return Integer.valueOf((int) ((Long) y6_2.s.b()).longValue());
            }
            case 19: {
                List list = a0_2.a;
                w6.z.get();
                Long l = (Long) y6_2.e0.b();
                l.longValue();
                return l;
            }
            case 20: {
                List list = a0_2.a;
                w6.z.get();
                return (String) y6_2.Y.b();
            }
            case 21: {
                List list = a0_2.a;
                w6.z.get();
                return (String) y6_2.k.b();
            }
            case 22: {
                List list = a0_2.a;
                w6.z.get();
                return Integer.valueOf((int) ((Long) y6_2.X.b()).longValue());
            }
            case 23: {
                List list = a0_2.a;
                w6.z.get();
                return Integer.valueOf((int) ((Long) y6_2.B.b()).longValue());
            }
            case 24: {
                List list = a0_2.a;
                e8_2 provider = (e8_2) d8_2.z.y.y;
                Boolean bool = (Boolean) f8_2.a.b();
                bool.booleanValue();
                return bool;
            }
            case 25: {
                List list = a0_2.a;
                m7_2 provider = (m7_2) l7_2.z.y.y;
                Boolean bool = (Boolean) n7_2.b.b();
                bool.booleanValue();
                return bool;
            }
            case 26: {
                List list = a0_2.a;
                j8_2.z.get();
                Boolean bool = (Boolean) l8_2.a.b();
                bool.booleanValue();
                return bool;
            }
            case 27: {
                List list = a0_2.a;
                g7_2 provider = (g7_2) f7_2.z.y.y;
                Boolean bool = (Boolean) h7_2.b.b();
                bool.booleanValue();
                return bool;
            }
            case 28: {
                List list = a0_2.a;
                w6.z.get();
                return Integer.valueOf((int) ((Long) y6_2.n0.b()).longValue());
            }
            // Reached for kind 29 and for any kind not matched above, including values below 6 or
            // above 29, so such instances still return a Boolean.
            default: {
                z8_2 provider = (z8_2) y8_2.z.y.y;
                boolean value = (Boolean) a9_2.a.b();
                return Boolean.valueOf(value);
            }
        }
    }
}
