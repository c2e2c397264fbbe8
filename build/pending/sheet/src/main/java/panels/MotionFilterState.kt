package panels

import app.editor.MotionState

/** The motion filter sheet's state under the name SheetLambda reads it by. */
typealias MotionFilterState = MotionState

/** The transformations chosen in the sheet (SheetLambda's motion filter sheet). */
val MotionState.pendingTransformations: Set<*>?
    get() = selectedTransformations

/** The transformations the tracking offers. */
val MotionState.transformations: Set<*>
    get() = availableTransformations
