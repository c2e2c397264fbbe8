package com.lanvavia.export

import app.exporter.Exporter
import transcode.ProjectTimelineTranscoder

/**
 * The "export" feature module's entry point, which app.exporter.ExporterFactory (and
 * MediaFormatUtil.loadExporter) load by name: each export gets a new timeline transcoder.
 */
object ExporterFactory {
    fun create(): Exporter = ProjectTimelineTranscoder()
}
