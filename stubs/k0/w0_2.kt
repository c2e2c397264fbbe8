// Stand-in for Compose foundation's TextAutoSize.StepBased(maxFontSize) under the decompiled name
// k0.w0_2.a (the size as its packed TextUnit): kept, not applied (the stand-in's Text ignores it).
package k0

object w0_2 {
    class StepBased(@JvmField val maxFontSize: Long)

    @JvmStatic
    fun a(maxFontSize: Long): Any = StepBased(maxFontSize)
}
