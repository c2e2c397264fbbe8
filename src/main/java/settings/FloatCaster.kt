/*
 * Casts a stored setting to Float, throwing on null or other types.
 */
package settings

object FloatCaster : (Any?) -> Float {
    override fun invoke(value: Any?): Float {
        return value as Float
    }
}
