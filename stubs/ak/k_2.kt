// Stand-in for the obfuscated name ak.k_2 under which the decompiled files box and read
// kotlin.Result; Java can neither construct a Result nor call its mangled members, so each
// member hands on to the real one from Kotlin.
package ak

/**
 * Result's boxing and exceptionOrNull, under the names the callers use.
 */
object k_2 {

    /** Result.exceptionOrNull() of a raw result value */
    @JvmStatic
    fun a(result: Any?): Throwable? = Result.success(result).exceptionOrNull()

    /** the boxed Result (Result.box-impl) of a raw result value */
    @JvmStatic
    fun box(result: Any?): Any = Result.success(result)
}
