/*
 * No-argument function bound to a LifecycleComponent. Variant 0 returns the saved state from its
 * state keeper. Variants 1 and 2, and any other value, move its lifecycle registry to created,
 * started or resumed respectively and return y_2.a.
 */
package app.componentstate;

import ak.y_2;

import com.arkivanov.essenty.lifecycle.LifecycleRegistryExtKt;

public final class ToolbarContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final LifecycleComponent receiver;

    public ToolbarContentLambda(LifecycleComponent receiver, int variant) {
        super(0);
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.receiver.owner.save();
            case 1:
                LifecycleRegistryExtKt.create(this.receiver.store);
                return y_2.a;
            case 2:
                LifecycleRegistryExtKt.start(this.receiver.store);
                return y_2.a;
            default:
                LifecycleRegistryExtKt.resume(this.receiver.store);
                return y_2.a;
        }
    }
}
