// Name the first commit gives draggable's startDragImmediately check.
package app.handlers

typealias DragHandler = () -> Boolean
