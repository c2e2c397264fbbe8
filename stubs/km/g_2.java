// Stand-in for a library value class under its R8 name km.g_2 (ValueMapper case 28 and its default
// case read it; no caller builds them): its one field a.
package km;

public final class g_2 {

	public final Object a;

	public g_2(final Object a) {
		this.a = a;
	}
}
