/*
 * Mutable configuration: registrations starts empty, and ignoredTypes is built from
 * StreamTypes.streamTypes together with ContentNegotiationDefaults.defaultIgnoredTypes.
 */
package contentnegotiation;

import bk.j0_2;
import bk.n_2;

import java.util.ArrayList;
import java.util.Set;

public final class ContentNegotiationBuilder {
    public final ArrayList registrations = new ArrayList();
    public final Set ignoredTypes = n_2.d0(j0_2.d(StreamTypes.streamTypes, (Iterable) ContentNegotiationDefaults.defaultIgnoredTypes));
}
