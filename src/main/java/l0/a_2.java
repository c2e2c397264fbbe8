package l0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged one-argument lambda chosen by kind: 4 hands its argument back (EditorSheetContent branch
 * 6 selects the whole paywall state); 3 is GlowDrawModifier's empty draw and 14 SheetLambda's
 * permission result, which no file gives a body: they return Unit.
 */
public final class a_2 implements Function1 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 4:
                return obj;
            default:
                return Unit.INSTANCE;
        }
    }
}
