// Stand-in for Material 3's ColorScheme under the obfuscated name l0_2 its decompiled Java callers
// construct and read (48 packed colours as long fields a..z, A..V, in the library's constructor
// order: a primary, b onPrimary, c primaryContainer, d onPrimaryContainer, e inversePrimary, f secondary, g onSecondary, h secondaryContainer, i onSecondaryContainer, j tertiary, k onTertiary, l tertiaryContainer, m onTertiaryContainer, n background, o onBackground, p surface, q onSurface, r surfaceVariant, s onSurfaceVariant, t surfaceTint, u inverseSurface, v inverseOnSurface, w error, x onError, y errorContainer, z onErrorContainer, A outline, B outlineVariant, C scrim, D surfaceBright, E surfaceContainer, F surfaceContainerHigh, G surfaceContainerHighest, H surfaceContainerLow, I surfaceContainerLowest, J surfaceDim, K primaryFixed, L primaryFixedDim, M onPrimaryFixed, N onPrimaryFixedVariant, O secondaryFixed, P secondaryFixedDim, Q onSecondaryFixed, R onSecondaryFixedVariant, S tertiaryFixed, T tertiaryFixedDim, U onTertiaryFixed, V onTertiaryFixedVariant); Kotlin callers name it ColorScheme and read the colours by their real names.
package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

class l0_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Long,
    @JvmField val i: Long,
    @JvmField val j: Long,
    @JvmField val k: Long,
    @JvmField val l: Long,
    @JvmField val m: Long,
    @JvmField val n: Long,
    @JvmField val o: Long,
    @JvmField val p: Long,
    @JvmField val q: Long,
    @JvmField val r: Long,
    @JvmField val s: Long,
    @JvmField val t: Long,
    @JvmField val u: Long,
    @JvmField val v: Long,
    @JvmField val w: Long,
    @JvmField val x: Long,
    @JvmField val y: Long,
    @JvmField val z: Long,
    @JvmField val A: Long,
    @JvmField val B: Long,
    @JvmField val C: Long,
    @JvmField val D: Long,
    @JvmField val E: Long,
    @JvmField val F: Long,
    @JvmField val G: Long,
    @JvmField val H: Long,
    @JvmField val I: Long,
    @JvmField val J: Long,
    @JvmField val K: Long,
    @JvmField val L: Long,
    @JvmField val M: Long,
    @JvmField val N: Long,
    @JvmField val O: Long,
    @JvmField val P: Long,
    @JvmField val Q: Long,
    @JvmField val R: Long,
    @JvmField val S: Long,
    @JvmField val T: Long,
    @JvmField val U: Long,
    @JvmField val V: Long
) {
    val primary: Color get() = Color(a.toULong())
    val onPrimary: Color get() = Color(b.toULong())
    val primaryContainer: Color get() = Color(c.toULong())
    val onPrimaryContainer: Color get() = Color(d.toULong())
    val inversePrimary: Color get() = Color(e.toULong())
    val secondary: Color get() = Color(f.toULong())
    val onSecondary: Color get() = Color(g.toULong())
    val secondaryContainer: Color get() = Color(h.toULong())
    val onSecondaryContainer: Color get() = Color(i.toULong())
    val tertiary: Color get() = Color(j.toULong())
    val onTertiary: Color get() = Color(k.toULong())
    val tertiaryContainer: Color get() = Color(l.toULong())
    val onTertiaryContainer: Color get() = Color(m.toULong())
    val background: Color get() = Color(n.toULong())
    val onBackground: Color get() = Color(o.toULong())
    val surface: Color get() = Color(p.toULong())
    val onSurface: Color get() = Color(q.toULong())
    val surfaceVariant: Color get() = Color(r.toULong())
    val onSurfaceVariant: Color get() = Color(s.toULong())
    val surfaceTint: Color get() = Color(t.toULong())
    val inverseSurface: Color get() = Color(u.toULong())
    val inverseOnSurface: Color get() = Color(v.toULong())
    val error: Color get() = Color(w.toULong())
    val onError: Color get() = Color(x.toULong())
    val errorContainer: Color get() = Color(y.toULong())
    val onErrorContainer: Color get() = Color(z.toULong())
    val outline: Color get() = Color(A.toULong())
    val outlineVariant: Color get() = Color(B.toULong())
    val scrim: Color get() = Color(C.toULong())
    val surfaceBright: Color get() = Color(D.toULong())
    val surfaceContainer: Color get() = Color(E.toULong())
    val surfaceContainerHigh: Color get() = Color(F.toULong())
    val surfaceContainerHighest: Color get() = Color(G.toULong())
    val surfaceContainerLow: Color get() = Color(H.toULong())
    val surfaceContainerLowest: Color get() = Color(I.toULong())
    val surfaceDim: Color get() = Color(J.toULong())
    val primaryFixed: Color get() = Color(K.toULong())
    val primaryFixedDim: Color get() = Color(L.toULong())
    val onPrimaryFixed: Color get() = Color(M.toULong())
    val onPrimaryFixedVariant: Color get() = Color(N.toULong())
    val secondaryFixed: Color get() = Color(O.toULong())
    val secondaryFixedDim: Color get() = Color(P.toULong())
    val onSecondaryFixed: Color get() = Color(Q.toULong())
    val onSecondaryFixedVariant: Color get() = Color(R.toULong())
    val tertiaryFixed: Color get() = Color(S.toULong())
    val tertiaryFixedDim: Color get() = Color(T.toULong())
    val onTertiaryFixed: Color get() = Color(U.toULong())
    val onTertiaryFixedVariant: Color get() = Color(V.toULong())
}

typealias ColorScheme = l0_2

/** The decompiled callers' holder of the colour-scheme local: m0_2.a = LocalColorScheme. */
object m0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { unspecifiedColorScheme() }
}

val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> get() = m0_2.a

/** The default before a theme provides one: every colour unspecified (the app provides its own). */
private fun unspecifiedColorScheme(): ColorScheme {
    val u = Color.Unspecified.value.toLong()
    return l0_2(u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u, u)
}

/** LocalColorScheme under the name FadeContent's Java reads it by (ColorSchemeKt.a): m0_2.a. */
@JvmField
val a: ProvidableCompositionLocal<ColorScheme> = m0_2.a
