package androidx.compose.foundation;

import j1.o_2;
import j1.r_2;

import l2.h_2;

import kotlin.jvm.functions.Function3;

import t.g1_2;

import app.editor.tasks.r0_2;

import x0.m_2;
import x0.q_2;

import z.i_2;

/**
 * Composed clickable modifier that remembers its own interaction source.
 */
public final class b_2 implements Function3 {
    public final r0_2 y;
    public final boolean z;
    public final h_2 A;
    public final kotlin.jvm.functions.Function0 B;

    public b_2(r0_2 indication, boolean enabled, h_2 role, kotlin.jvm.functions.Function0 onClick) {
        this.y = indication;
        this.z = enabled;
        this.A = role;
        this.B = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((r_2) obj, (q_2) obj2, ((Number) obj3).intValue());
    }

    /**
     * Starts a group keyed by this constant, which must be closed with p(false) before returning.
     */
    public final r_2 invoke(r_2 modifier, q_2 composer, int changed) {
        composer.a0(-1525724089);
        Object remembered = composer.P();
        // m_2.a marks an empty slot, so the source is created only on the first composition and
        // reused after that.
        if (remembered == m_2.a) {
            remembered = g1_2.t(composer);
        }
        i_2 itemSource = (i_2) remembered;
        // The indication is attached to the same source the click element uses.
        r_2 modifierIndication = c_2.a(o_2.b, itemSource, this.y);
        h_2 role = this.A;
        kotlin.jvm.functions.Function0 onClick = this.B;
        boolean enabled = this.z;
        r_2 result = modifierIndication.h(new ClickableElement(itemSource, null, false, enabled, null, role, onClick));
        composer.p(false);
        return result;
    }
}
