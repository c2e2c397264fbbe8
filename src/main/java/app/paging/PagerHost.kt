package app.paging

/**
 * A pager whose scroller can be moved to a page.
 */
interface PagerHost {
    val scroller: Scroller

    interface Scroller {
        suspend fun scrollToPage(page: Int)
    }
}
