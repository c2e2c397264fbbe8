package root

import androidx.compose.runtime.DynamicProvidableCompositionLocal
import app.root.DefaultLocals

/** The root component's composition local under the name SheetLambda reads it by. */
object RootLocals {
    @JvmField
    val LocalRoot: DynamicProvidableCompositionLocal<*> = DefaultLocals.compositionLocal
}
