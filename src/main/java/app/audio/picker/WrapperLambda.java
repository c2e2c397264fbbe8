/*
 * Adapts one composable lambda to three receiver scopes: a swipe-to-dismiss row, an
 * AnimatedVisibility block and a DropdownMenu column. The kind selects which scope invoke expects,
 * how the wrapped content is called and which change bits it receives.
 */
package app.audio.picker;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import kotlin.Unit;


public final class WrapperLambda implements Function3 {
    // Selects which scope the wrapped content is invoked in.
    public final int kind;
    public final ComposableLambdaImpl content;

    public WrapperLambda(ComposableLambdaImpl lazyValue, int i) {
        this.kind = i;
        this.content = lazyValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$SwipeToDismissBox");
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The content is called with a plain Modifier and fixed flags 54, matching
                    // Modifier-taking content such as the audio row that ItemsLambda wraps here.
                    this.content.invoke(androidx.compose.ui.Modifier.Companion, composer, 54);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                this.content.invoke(composer2, 0);
                break;
            default:
                ColumnScope dropdownScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(dropdownScope, "$this$DropdownMenu");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(dropdownScope) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // Only the scope's own change bits (mask 14) are forwarded, which lets the
                    // content skip when the scope is unchanged.
                    this.content.invoke(dropdownScope, composer3, intValue3 & 14);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
