/*
 * Serves as one restart lambda class for many composables. Each instance stores three argument
 * slots B, C and z, an int A and a selector y, and invoke calls again the composable chosen by y
 * with those slots and the composer. Most branches pass A with bit 0 set through x0.b_2.D as the
 * change argument; branches 4, 6 and 14 treat A differently. The typed constructors fix y for
 * their branch, while the five-argument constructor takes y from the caller.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.material3.p7_2;
import androidx.compose.material3.u5;
import androidx.compose.material3.w3_2;

import editor.state.t2_2;

import app.core.u8_2;

import app.support.fa_2;
import app.support.ma_2;
import app.support.ze_2;

/**
 * Restart lambdas for several composables; {@code y} selects which one is invoked again.
 */
public final class a_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector; values 0 to 14 have their own case, and any other value falls to the
     * default call of w.g_2.a.
     */
    public final int y;
    public final Object B;
    public final Object C;
    public final Object z;
    /**
     * Holds change bits for most branches, but the index argument in branch 4 and a trailing int
     * argument in branch 14.
     */
    public final int A;

    /**
     * Selects branch 2: B is a p7_2, C a MutableState and z the content lambda for
     * androidx.compose.material3.internal.k_2.d.
     */
    public a_2(p7_2 first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.internal.ComposableLambda content, int flags) {
        this.y = 2;
        this.B = first;
        this.C = second;
        this.z = content;
        this.A = flags;
    }

    /**
     * Selects branch 4; the last int is not stored, and A receives the index instead of change
     * bits.
     */
    public a_2(f0.b0_2 first, Object second, int index, Object content, int ignored) {
        this.y = 4;
        this.B = first;
        this.C = second;
        this.A = index;
        this.z = content;
    }

    /**
     * Selects branch 6, which calls the stored content lambda itself with B and C as its two
     * arguments.
     */
    public a_2(androidx.compose.runtime.internal.ComposableLambda content, Object first, Object second, int flags) {
        this.y = 6;
        this.z = content;
        this.B = first;
        this.C = second;
        this.A = flags;
    }

    /**
     * Selects branch 14; the fourth int is dropped and flags goes into A, which is later passed as
     * the last argument of w.g_2.b.
     */
    public a_2(androidx.compose.ui.Modifier modifier, w.c_2 second, kotlin.jvm.functions.Function1 content, int ignored, int flags) {
        this.y = 14;
        this.B = modifier;
        this.C = second;
        this.z = content;
        this.A = flags;
    }

    /**
     * Selects branch 13 for ze_2.a with a modifier, an x0.k1_2 value and content.
     */
    public a_2(androidx.compose.ui.Modifier modifier, x0.k1_2 second, androidx.compose.runtime.internal.ComposableLambda content, int flags) {
        this.y = 13;
        androidx.compose.runtime.internal.ComposableLambda defaultContent = p0.i_2.a;
        this.B = modifier;
        this.C = second;
        this.z = content;
        this.A = flags;
    }

    /**
     * Used for the branches without a typed constructor; index becomes y and flags becomes A, so
     * argument order matters.
     */
    public a_2(Object first, Object second, Object third, int flags, int index) {
        this.y = index;
        this.B = first;
        this.C = second;
        this.z = third;
        this.A = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to the composer and unboxes obj2 without using it; the casts of B,
        // C and z must match what the constructor that chose y stored.
        switch (this.y) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 of A before x0.b_2.D is the pattern repeated in the branches that
                // take change bits from A.
                fg.a_2.a((n_2) this.B, (androidx.compose.ui.Alignment) this.C, (androidx.compose.runtime.internal.ComposableLambda) this.z, composer, x0.b_2.D(this.A | 1));
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                w3_2.d((u5) this.B, (androidx.compose.ui.Modifier) this.C, (androidx.compose.runtime.internal.ComposableLambda) this.z, composer2, x0.b_2.D(this.A | 1));
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.material3.internal.k_2.d((p7_2) this.B, (androidx.compose.runtime.MutableState) this.C, (androidx.compose.runtime.internal.ComposableLambda) this.z, composer3, x0.b_2.D(this.A | 1));
                break;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                b0.d_2.a((androidx.compose.ui.Modifier) this.B, (androidx.compose.ui.Alignment) this.C, (androidx.compose.runtime.internal.ComposableLambda) this.z, composer4, x0.b_2.D(this.A | 1));
                break;
            case 4:
                f0.b0_2 provider = (f0.b0_2) this.B;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                Object second = this.C;
                int index = this.A;
                Object content = this.z;
                // Here the change value comes from the constant 1, since A already carries the
                // index passed to f0.x_2.d.
                int changed = x0.b_2.D(1);
                f0.x_2.d(provider, second, index, content, composer5, changed);
                break;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ((f0.s0_2) this.B).b(this.C, (androidx.compose.runtime.internal.ComposableLambda) this.z, composer6, x0.b_2.D(this.A | 1));
                break;
            case 6:
                androidx.compose.runtime.Composer lambdaComposer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ((androidx.compose.runtime.internal.ComposableLambda) this.z).e(this.B, this.C, lambdaComposer, x0.b_2.D(this.A) | 1);
                break;
            case 7:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                u8_2.d((String) this.B, (kotlin.jvm.functions.Function0) this.C, (androidx.compose.ui.Modifier) this.z, composer7, x0.b_2.D(this.A | 1));
                break;
            case 8:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ((g1.e_2) this.B).b(this.C, (androidx.compose.runtime.internal.ComposableLambda) this.z, composer8, x0.b_2.D(this.A | 1));
                break;
            case 9:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ((k0.p1_2) this.B).b((Object[]) this.C, (kotlin.jvm.functions.Function1) this.z, composer9, x0.b_2.D(this.A | 1));
                break;
            case 10:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                fa_2.a((hh.u0_2) this.B, (androidx.compose.ui.Modifier) this.C, (kotlin.jvm.functions.Function2) this.z, composer10, x0.b_2.D(this.A | 1));
                break;
            case 11:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ma_2.a((androidx.compose.ui.Modifier) this.B, (hh.u0_2) this.C, (t2_2) this.z, composer11, x0.b_2.D(this.A | 1));
                break;
            case 12:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                p0.l_2.c((r0.b_2) this.B, (r0.d_2) this.C, (kotlin.jvm.functions.Function0) this.z, composer12, x0.b_2.D(this.A | 1));
                break;
            case 13:
                androidx.compose.runtime.internal.ComposableLambda defaultContent = p0.i_2.a;
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ze_2.a((androidx.compose.ui.Modifier) this.B, (x0.k1_2) this.C, (androidx.compose.runtime.internal.ComposableLambda) this.z, composer13, x0.b_2.D(this.A | 1));
                break;
            case 14:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The change value is x0.b_2.D(1), and A is appended as a separate argument after
                // the composer.
                w.g_2.b((androidx.compose.ui.Modifier) this.B, (w.c_2) this.C, (kotlin.jvm.functions.Function1) this.z, composer14, x0.b_2.D(1), this.A);
                break;
            // Reached for y equal to 15 or any value without a case; it calls w.g_2.a with B as a
            // w.c_2.
            default:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                w.g_2.a((w.c_2) this.B, (androidx.compose.ui.Modifier) this.C, (androidx.compose.runtime.internal.ComposableLambda) this.z, composer15, x0.b_2.D(this.A | 1));
                break;
        }
        return ak.y_2.a;
    }
}
