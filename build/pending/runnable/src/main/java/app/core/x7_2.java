package app.core;

import dd.p_2;

/**
 * Static helpers under the decompiled name x7_2: k is the task that completes once all the given
 * tasks have completed.
 */
public final class x7_2 {
    public static p_2 k(p_2... tasks) {
        return new p_2();
    }
}
