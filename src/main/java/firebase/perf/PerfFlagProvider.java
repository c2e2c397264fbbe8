/*
 * One class serves three roles. As a Provider, get() returns the RemoteConfigManager singleton. As
 * a ViewModelProvider.Factory, all three create paths end in ViewModelCreator. As the v_2
 * implementation, a() reads the one measurement value picked by kind. Shared constants cover kinds
 * 7 to 29, so callers reuse one instance per value. PerfLogger fills the static instance field
 * lazily with kind 0, under a lock on this class. The factory and Provider methods ignore kind.
 */
package firebase.perf;

import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.a7;
import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.w6;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.gms.internal.measurement.z6_2;
import com.google.android.gms.measurement.internal.a0_2;
import com.google.android.gms.measurement.internal.v_2;
import com.google.firebase.perf.config.RemoteConfigManager;

import app.core.ProvidedInstanceUtils;

import com.google.firebase.inject.Provider;

import params.StateParams;

import java.util.List;

import kotlin.reflect.KClass;

import kotlin.jvm.JvmClassMappingKt;
import support.ViewModelCreator;

import androidx.lifecycle.viewmodel.CreationExtras;

public class PerfFlagProvider implements Provider, ViewModelProvider.Factory, v_2 {
    /**
     * Prebuilt instances: kinds 7 to 28 each match an explicit case in a(), while kind 29 falls to
     * its default branch.
     */
    public static final PerfFlagProvider CONFIG_KIND_SEVEN = new PerfFlagProvider(7);
    public static final PerfFlagProvider CONFIG_KIND_EIGHT = new PerfFlagProvider(8);
    public static final PerfFlagProvider CONFIG_KIND_NINE = new PerfFlagProvider(9);
    public static final PerfFlagProvider CONFIG_KIND_TEN = new PerfFlagProvider(10);
    public static final PerfFlagProvider CONFIG_KIND_ELEVEN = new PerfFlagProvider(11);
    public static final PerfFlagProvider CONFIG_KIND_TWELVE = new PerfFlagProvider(12);
    public static final PerfFlagProvider CONFIG_KIND_THIRTEEN = new PerfFlagProvider(13);
    public static final PerfFlagProvider CONFIG_KIND_FOURTEEN = new PerfFlagProvider(14);
    public static final PerfFlagProvider CONFIG_KIND_FIFTEEN = new PerfFlagProvider(15);
    public static final PerfFlagProvider CONFIG_KIND_SIXTEEN = new PerfFlagProvider(16);
    public static final PerfFlagProvider CONFIG_KIND_SEVENTEEN = new PerfFlagProvider(17);
    public static final PerfFlagProvider CONFIG_KIND_EIGHTEEN = new PerfFlagProvider(18);
    public static final PerfFlagProvider CONFIG_KIND_NINETEEN = new PerfFlagProvider(19);
    public static final PerfFlagProvider CONFIG_KIND_TWENTY = new PerfFlagProvider(20);
    public static final PerfFlagProvider CONFIG_KIND_TWENTY_ONE = new PerfFlagProvider(21);
    public static final PerfFlagProvider CONFIG_KIND_TWENTY_TWO = new PerfFlagProvider(22);
    public static final PerfFlagProvider CONFIG_KIND_TWENTY_THREE = new PerfFlagProvider(23);
    public static final PerfFlagProvider CONFIG_KIND_TWENTY_FOUR = new PerfFlagProvider(24);
    public static final PerfFlagProvider CONFIG_KIND_TWENTY_FIVE = new PerfFlagProvider(25);
    public static final PerfFlagProvider CONFIG_KIND_TWENTY_SIX = new PerfFlagProvider(26);
    public static final PerfFlagProvider CONFIG_KIND_TWENTY_SEVEN = new PerfFlagProvider(27);
    public static final PerfFlagProvider CONFIG_KIND_TWENTY_EIGHT = new PerfFlagProvider(28);
    public static final PerfFlagProvider CONFIG_KIND_TWENTY_NINE = new PerfFlagProvider(29);
    public static PerfFlagProvider fallbackInstance = null;

    /**
     * Shared kind-0 instance, set by PerfLogger's constructor while it holds the
     * PerfFlagProvider.class lock.
     */
    public static PerfFlagProvider instance = null;
    public final int kind;

    public PerfFlagProvider(int kind) {
        this.kind = kind;
    }

    /**
     * True only on the thread whose Looper is the main Looper; a thread without a Looper gets null
     * from myLooper() and so gets false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Reads the measurement flag selected by this provider's kind.
    @Override
    public Object a() {
        // Return types vary by case: String for 10 and 21, Long for 11, 13 to 16 and 22, Integer
        // for 9, 12, 18 to 20, 24 and 25, and Boolean for the rest. The Integer cases narrow a
        // long with (int), which keeps the low 32 bits, so 3000L becomes 3000.
        switch (kind) {
            case 7: {
                s7_2 holder = (s7_2) r7_2.z.y.y;
                boolean enabled = ((Boolean) t7_2.a.b()).booleanValue();
                // booleanValue() throws NullPointerException if the read returned null; otherwise
                // the flag is boxed again as a new Boolean.
                return new Boolean(enabled);
            }
            case 8: {
                List list = a0_2.a;
                t8_2 holder = (t8_2) s8_2.z.y.y;
                Boolean enabled = (Boolean) u8_2.a.b();
                // getClass() throws NullPointerException when the read returned null, so this case
                // and the other getClass cases never return null; the String cases 10 and 21 have
                // no such check.
                enabled.getClass();
                return enabled;
            }
            case 9: {
                List list = a0_2.a;
                // The result of w6.z.get() is discarded, as in the other w6 cases; the returned
                // value comes only from the y6_2 field read that follows.
                w6.z.get();
                long value = ((Long) y6_2.o0.b()).longValue();
                return (int) value;
            }
            case 10: {
                List list = a0_2.a;
                w6.z.get();
                String value = (String) y6_2.n.b();
                return value;
            }
            case 11: {
                List list = a0_2.a;
                w6.z.get();
                Long value = (Long) y6_2.U.b();
                value.getClass();
                return value;
            }
            case 12: {
                List list = a0_2.a;
                w6.z.get();
                long value = ((Long) y6_2.O.b()).longValue();
                return (int) value;
            }
            case 13: {
                List list = a0_2.a;
                w6.z.get();
                Long value = (Long) y6_2.f.b();
                value.getClass();
                return value;
            }
            case 14: {
                List list = a0_2.a;
                w6.z.get();
                Long value = (Long) y6_2.i.b();
                value.getClass();
                return value;
            }
            case 15: {
                List list = a0_2.a;
                w6.z.get();
                Long value = (Long) y6_2.g0.b();
                value.getClass();
                return value;
            }
            case 16: {
                List list = a0_2.a;
                w6.z.get();
                Long value = (Long) y6_2.m.b();
                value.getClass();
                return value;
            }
            case 17: {
                List list = a0_2.a;
                g8_2.z.get();
                Boolean enabled = (Boolean) i8_2.a.b();
                enabled.getClass();
                return enabled;
            }
            case 18: {
                List list = a0_2.a;
                g8_2.z.get();
                long value = ((Long) i8_2.d.b()).longValue();
                return (int) value;
            }
            case 19: {
                List list = a0_2.a;
                w6.z.get();
                long value = ((Long) y6_2.d.b()).longValue();
                return (int) value;
            }
            case 20: {
                List list = a0_2.a;
                w6.z.get();
                long value = ((Long) y6_2.p.b()).longValue();
                return (int) value;
            }
            case 21: {
                List list = a0_2.a;
                w6.z.get();
                String value = (String) y6_2.D.b();
                return value;
            }
            case 22: {
                List list = a0_2.a;
                w6.z.get();
                Long value = (Long) y6_2.Z.b();
                value.getClass();
                return value;
            }
            case 23: {
                List list = a0_2.a;
                w6.z.get();
                Boolean enabled = (Boolean) y6_2.c.b();
                enabled.getClass();
                return enabled;
            }
            case 24: {
                List list = a0_2.a;
                w6.z.get();
                long value = ((Long) y6_2.i0.b()).longValue();
                return (int) value;
            }
            case 25: {
                List list = a0_2.a;
                a7 holder = (a7) z6_2.z.y.y;
                long value = ((Long) b7_2.a.b()).longValue();
                return (int) value;
            }
            case 26: {
                List list = a0_2.a;
                j8_2.z.get();
                Boolean enabled = (Boolean) l8_2.f.b();
                enabled.getClass();
                return enabled;
            }
            case 27: {
                List list = a0_2.a;
                j8_2.z.get();
                Boolean enabled = (Boolean) l8_2.b.b();
                enabled.getClass();
                return enabled;
            }
            case 28: {
                List list = a0_2.a;
                j8_2.z.get();
                Boolean enabled = (Boolean) l8_2.d.b();
                enabled.getClass();
                return enabled;
            }
            // Handles kind 29, kind 0 from PerfLogger, kind 2 from the StateParams constructor,
            // and any other value outside 7 to 28.
            default: {
                b8_2 holder = (b8_2) a8_2.z.y.y;
                boolean enabled = ((Boolean) c8_2.a.b()).booleanValue();
                return new Boolean(enabled);
            }
        }
    }

    /**
     * Creates the model through ViewModelCreator, passing modelClass unchanged.
     */
    @Override
    public ViewModel b(Class modelClass) {
        return ViewModelCreator.create(modelClass);
    }

    /**
     * Converts the Kotlin class to its Java class and goes through d, so this entry point also
     * ends in b.
     */
    @Override
    public ViewModel c(KClass kClass, CreationExtras extras) {
        return d(JvmClassMappingKt.getJavaClass(kClass), extras);
    }

    /**
     * extras is not passed on, so creation depends only on modelClass.
     */
    @Override
    public ViewModel d(Class modelClass, CreationExtras extras) {
        return b(modelClass);
    }

    /**
     * Provider entry: returns the RemoteConfigManager singleton after passing it through
     * ProvidedInstanceUtils.checkProvidedNotNull, whatever this instance's kind is.
     */
    @Override
    public Object get() {
        RemoteConfigManager value = RemoteConfigManager.getInstance();
        ProvidedInstanceUtils.checkProvidedNotNull(value);
        return value;
    }

    /**
     * params is not stored; instances built this way get kind 2, which a() sends to its default
     * branch.
     */
    public PerfFlagProvider(StateParams params) {
        kind = 2;
    }
}
