package app.anim;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The fade sheet's slider callbacks as bound function references (FadeContent): kind 0 is
 * FadeController::updateFadeIn, kind 1 FadeController::updateFadeOut, each given the slider's
 * fraction.
 */
public final class FadeLevelReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FadeLevelReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        float fraction = ((Number) obj).floatValue();
        switch (this.kind) {
            case 0:
                ((FadeController) this.receiver).updateFadeIn(fraction);
                return Unit.INSTANCE;
            case 1:
                ((FadeController) this.receiver).updateFadeOut(fraction);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
