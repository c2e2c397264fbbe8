package images

/** A fetched image's source (SuspendTaskLambda kind 1): coil's ImageSource. */
typealias FetchedSource = coil3.decode.ImageSource
