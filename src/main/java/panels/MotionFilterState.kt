package panels

/** The motion filter sheet's state under the name SheetLambda reads it by. */
typealias MotionFilterState = app.editor.MotionState
