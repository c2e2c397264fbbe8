/*
 * Casts its argument to Long; null or non-Long input throws.
 */
package settings

class ProxiesSizeReader : (Any?) -> Long {
    override fun invoke(p1: Any?): Long {
        return p1 as Long
    }
}
