package app.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the class carried by a descriptor, unwrapping wrapping descriptors; null if there is none.
 */
public abstract class SourceResolver {

  public static final xk.b_2 resolveSource(kotlinx.serialization.descriptors.SerialDescriptor source) {
    Intrinsics.checkNotNullParameter(source, "<this>");
    if (source instanceof pl.b_2) return ((pl.b_2) source).b;
    // Wrappers nested several deep are unwrapped one level per call.
    if (source instanceof rl.i1_2) return resolveSource(((rl.i1_2) source).a);
    return null;
  }
}
