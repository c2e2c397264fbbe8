package exporting

/** The export screen's state (resolution, frame rate, quality) under the name SheetLambda reads it by. */
typealias ExportSettings = app.export.ExportState
