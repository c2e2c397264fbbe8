/*
 * Float-to-float callback that runs its argument through Easing.interpolate and returns the result
 * boxed; the kind does not change the call.
 */
package app.timeline;

import app.timeline2.Easing;

public final class FloatMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Easing mapper;

    public FloatMapper(Easing mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        float f = ((Float) obj).floatValue();
        float result;
        switch (i) {
            case 0:
                result = mapper.interpolate(f);
                break;
            default:
                result = mapper.interpolate(f);
                break;
        }
        return result;
    }
}
