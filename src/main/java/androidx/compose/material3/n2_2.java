package androidx.compose.material3;

/**
 * Graphics-layer blocks, GraphicsLayerScope -> Unit, by kind. Kind 1 is the paywall sheet's layer
 * (SheetContent), rebuilt with the sheet's progress; what it sets on the layer is in no file, so
 * it leaves the layer as it is.
 */
public final class n2_2 implements kotlin.jvm.functions.Function1 {
    public final t.c_2 progress;
    public final int kind;

    public n2_2(t.c_2 progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return ak.y_2.a;
    }
}
