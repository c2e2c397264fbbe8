package references;

import app.anim.FadeController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound function references with no argument, told apart by kind (FadeContent builds kinds 1 and
 * 2, both FadeController::updateFadeFinish, the fade-in and fade-out sliders' end of a change).
 */
public final class ActionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 2:
                ((FadeController) this.receiver).updateFadeFinish();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
