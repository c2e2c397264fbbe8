package app.media

import app.project.Work
import settings.ProjectEntity

/**
 * A project row's columns under the names StageCollector gives them when it builds a Project:
 * lastEdited is the edit time; createdAt is the column left over, the thumbnail path (the
 * Project slot it fills, as CodecCapabilities.toFormat's round trip shows).
 */
val ProjectEntity.lastEdited: Long get() = editTime

val ProjectEntity.createdAt: String get() = thumbnailPath

/**
 * A Work as StageCollector names its parts: [createdAt] is the constructor's createAt. (Here, not
 * in app.project: there it would clash with the constructor of the same parameter types.)
 */
fun Work(
    id: String,
    fileName: String,
    createdAt: Long,
    videoUri: String,
    durationMs: Long,
    width: Int,
    height: Int,
): Work = Work(id, fileName, createdAt, videoUri, durationMs, width, height)
