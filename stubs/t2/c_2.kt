// Stand-in for Compose text's AndroidParagraphIntrinsics under the decompiled name t2.c_2, with the
// fields its typeface resolution reads: C the font family resolver, H the chain of resolved
// typefaces (g7.b_2) kept for invalidation.
package t2

class c_2(@JvmField val C: Any) {
    @JvmField var H: Any? = null
}
