// Stand-in for constraintlayout-core's CLObject as ConstraintLayout-compose 1.1 uses it (the
// container object of a ConstraintLayoutScope): core 1.0.4 keeps the element list package-private
// as mElements, which the app's build reads as the field C (the scope clears it on each pass).
package androidx.constraintlayout.core.parser;

import java.util.ArrayList;

public class CLObjectElements extends CLObject {
    public final ArrayList<CLElement> C;

    public CLObjectElements(char[] content) {
        super(content);
        this.C = mElements;
    }
}
