package app.ui

/**
 * An event a component publishes to its screen. Components publish any object (BaseViewModel's
 * events are a Flow<Any>); the screen picks out the kinds it handles, such as a snackbar message
 * (app.root.PlayheadState).
 */
typealias UiEvent = Any
