package app.editor.screen

/** The exported works a list shows, in order (the works list's item content reads them by index). */
class WorkListState(@JvmField val works: List<*>)
