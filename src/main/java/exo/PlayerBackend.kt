package exo

/** The player the playback poller reads (SuspendTaskLambda's last kind): media3's ExoPlayer. */
typealias PlayerBackend = androidx.media3.exoplayer.ExoPlayer
