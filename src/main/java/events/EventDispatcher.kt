package events

import app.state.StateValue

/** A holder of events whose flow EditorTaskLambda variant 1 collects for the current scope. */
class EventDispatcher(val events: StateValue<Any?>)
