package viewmodel

/** The screen components' base under the name SheetLambda casts its sheet models to. */
typealias BaseViewModel = app.base.BaseViewModel<*>
