/*
 * Casts its argument to Long; null or non-Long input throws.
 */
package settings

object ProxiesSizeConverter : (Any?) -> Long {
    override fun invoke(p1: Any?): Long {
        return p1 as Long
    }
}
