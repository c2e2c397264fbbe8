package model

/** An item the queue plays; its id keys the queue's cache. */
interface MediaItem {
    fun getId(): String
}
