package results

/** A fetch's result (SuspendTaskLambda kind 1): coil's SourceFetchResult. */
typealias SourceResult = coil3.fetch.SourceFetchResult
