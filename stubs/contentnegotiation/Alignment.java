// Stand-in for Compose ui's Alignment.Top under the invented holder name
// contentnegotiation.Alignment.TOP (a row's vertical alignment): hands on to j1.c_2.H.
package contentnegotiation;

public final class Alignment {
    public static final androidx.compose.ui.Alignment.Vertical TOP = j1.c_2.H;
}
