package viewmodel

/** A screen's view model whose state SuspendTaskLambda kind 9 hands its screen host. */
typealias EditorViewModel = app.base.BaseViewModel<*>
