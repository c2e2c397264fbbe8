package sources

import scrolling.ScrollRequest

/** The pending scroll requests SwitchLambda kind 26 removes one of. */
class ScrollSource {
    @JvmField val requests: MutableList<ScrollRequest> = mutableListOf()

    fun remove(request: ScrollRequest) {
        requests.remove(request)
    }
}
