package app.root

/**
 * The root's callback the editor is given (RootAction of kind 2 opens a project in place of the
 * current editor).
 */
typealias EditorActions = (Any?) -> Unit
