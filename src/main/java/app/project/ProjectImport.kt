package app.project

import android.net.Uri
import app.timeline2.FileMediaSource
import app.timeline2.MediaSource
import app.timeline2.UriMediaSource

/**
 * A new project as the video importer names its parts: [name] is the project's id (the directory
 * ProjectStorage made for it), [dateCreate] the name it shows, [path] its directory. The
 * parameters stand in another order than the constructor's, which the call names one by one.
 */
fun Project(
    properties: ProjectProperties,
    name: String,
    dateLastOpen: Long,
    dateCreate: String,
    path: String,
    thumbnailPath: String,
    duration: Long,
    aspectRatio: Float,
    version: Int,
): Project = Project(name, dateLastOpen, dateCreate, path, thumbnailPath, duration, aspectRatio, version, properties)

/** Where the media is, as a uri: a file's uri or the uri itself. */
val MediaSource.uri: Uri
    get() = when (this) {
        is FileMediaSource -> Uri.fromFile(file)
        is UriMediaSource -> uri
    }

