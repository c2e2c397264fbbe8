package app.editor.actions

/** The collector PositionPoller kind 2 hands the playhead flow: EmitHandler (kind 2 updates the tracking). */
typealias EditorFlowCollector = EmitHandler
