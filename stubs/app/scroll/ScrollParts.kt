// Stand-ins for Compose foundation scroll internals under the decompiled names app.scroll.c1_2 (a
// scroll value MultiTaskLambda kind 24 answers) and app.scroll.a2_2 (L its layout value, kind 25)
// (R8 placed them in this package). No caller builds those kinds.
package app.scroll

open class c1_2

open class a2_2 {
    @JvmField var L: Any? = null
}
