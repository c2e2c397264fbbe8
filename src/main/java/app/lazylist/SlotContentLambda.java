/*
 * Adapts a three-argument composable content lambda to the four-argument item signature by
 * dropping the index. Variant 0 takes a LazyItemAnimator receiver and any other variant takes an
 * ItemListScope. Both branches compute the receiver's change bits when the caller left them unset,
 * decide whether to skip, and forward only the receiver's flags.
 */
package app.lazylist;

import kotlin.jvm.functions.Function4;

import itemlist.ItemListScope;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class SlotContentLambda implements Function4 {

    public final int variant;
    public final ComposableLambdaImpl content;

    public SlotContentLambda(ComposableLambdaImpl content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                LazyItemAnimator animator = (LazyItemAnimator) obj;
                ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                // When both the 2 and 4 bits are clear the caller gave no verdict, so the receiver
                // is checked here: 4 if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(animator) ? 4 : 2;
                }
                // Skipping needs the masked value to be exactly 130. For example, 130 skips, while
                // 132 (receiver changed) or 131 (forced) runs the content.
                if (composer.shouldExecute(intValue & 1, (intValue & 131) != 130)) {
                    // intValue & 14 keeps only the receiver's bits, because the index is not
                    // forwarded to the inner lambda.
                    this.content.invoke(animator, composer, Integer.valueOf(intValue & 14));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemListScope scope = (ItemListScope) obj;
                ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Same receiver check as the first branch, applied to the ItemListScope.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(scope) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 131) != 130)) {
                    this.content.invoke(scope, composer2, Integer.valueOf(intValue2 & 14));
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
