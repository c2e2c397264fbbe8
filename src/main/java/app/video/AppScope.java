package app.video;

import cl.n0_2;
import cl.u1_2;

import app.core.ContextUtils;

public abstract class AppScope {
    public static final hl.d_2 scope;

    static {
        u1_2 context = cl.d0_2.e();
        jl.d_2 defaultDispatcher = n0_2.a;
        scope = cl.d0_2.c(ContextUtils.plus(context, jl.c_2.A));
    }
}
