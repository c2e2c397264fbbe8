package app.editor.ui2;

public final class OpenProjectLambda implements kotlin.jvm.functions.Function2 {
    public final j1.r_2 $modifier;
    public final float $itemsPerRow;
    public final long $contentPadding;
    public final int $$changedorigin;

    public OpenProjectLambda(j1.r_2 modifier, float itemsPerRow, long contentPadding, int changed, int changedOrigin) {
        this.$modifier = modifier;
        this.$itemsPerRow = itemsPerRow;
        this.$contentPadding = contentPadding;
        this.$$changedorigin = changedOrigin;
    }

    /**
     * Re-runs TintedBackground with the modifier, itemsPerRow and contentPadding captured at
     * construction.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        x0.q_2 composer = (x0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        EditorComposablesKt.TintedBackground(this.$modifier, this.$itemsPerRow, this.$contentPadding, composer, x0.b_2.D(1), this.$$changedorigin);
        return ak.y_2.a;
    }
}
