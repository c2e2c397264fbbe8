// Stand-ins for Compose text's font resolution internals under their decompiled names (package q2),
// as the merged typeface lambda (AudioRenderer kind 4) reads them: o_2 FontFamily, h_2 FontStyle
// (a the style value), i_2 FontSynthesis (a the value), e_2 FontFamily.Resolver (b resolves a
// family, weight, style and synthesis to a typeface result), q_2 an immutable typeface result (y
// the typeface). No font is resolved on this host.
package q2

open class o_2

class h_2(@JvmField val a: Int)

class i_2(@JvmField val a: Int)

class q_2(@JvmField val y: Any)
