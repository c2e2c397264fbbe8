package app.media

import app.project.Work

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
