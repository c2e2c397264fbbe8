package androidx.compose.foundation;

import j1.r_2;

import t.l1_2;

import app.editor.tasks.a1_2;
import app.editor.tasks.i_2;
import app.editor.tasks.j;

import x0.a0_2;
import x0.m_2;
import x0.q_2;

public abstract class d_2 {
    public static final a0_2 a;

    static {
        l1_2 factory = new l1_2(14);
        a = new a0_2(factory);
    }

    public static final r_2 a(r_2 modifier, a1_2 interactionSource) {
        return modifier.h(new OverscrollModifierElement(interactionSource));
    }

    /**
     * Remembers a value built from the configuration provided by the composition, or returns null
     * when none is provided.
     */
    public static final a1_2 b(q_2 composer) {
        // Every return path closes this group with p(false), including the early null return.
        composer.a0(282942128);
        j provider = (j) composer.j(a);
        if (provider == null) {
            composer.p(false);
            return null;
        }
        // The value is rebuilt whenever the provider changes, not only on first composition, so a
        // new configuration takes effect.
        boolean changed = composer.f(provider);
        Object remembered = composer.P();
        if (changed || remembered == m_2.a) {
            i_2 created = new i_2(provider.a, provider.b, provider.c, provider.d);
            // Storing it in the slot lets later compositions with the same provider reuse this
            // instance.
            composer.l0(created);
            remembered = created;
        }
        a1_2 interactionSource = (a1_2) remembered;
        composer.p(false);
        return interactionSource;
    }
}
