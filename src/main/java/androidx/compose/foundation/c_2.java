package androidx.compose.foundation;

import j1.r_2;

import app.editor.tasks.r0_2;

import x0.a0_2;

import z.i_2;

public abstract class c_2 {
    /**
     * Built once when the class loads, from mg.a_2 given 23.
     */
    public static final a0_2 a;

    static {
        mg.a_2 factory = new mg.a_2(23);
        a = new a0_2(factory);
    }

    /**
     * Adds the indication element, or returns the modifier unchanged when there is no indication.
     */
    public static final r_2 a(r_2 modifier, i_2 itemSource, r0_2 indication) {
        // Callers may pass a null indication without checking it first.
        if (indication == null) {
            return modifier;
        }
        return modifier.h(new IndicationModifierElement(itemSource, indication));
    }
}
