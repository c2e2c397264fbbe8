package speed

/** The speed sheet's model under the name SheetLambda gives it. */
typealias SpeedViewModel = app.editor.actions.SpeedCurveStore
