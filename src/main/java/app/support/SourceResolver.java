package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ContextDescriptor;
import kotlinx.serialization.internal.SerialDescriptorForNullable;

/**
 * Returns the class carried by a descriptor, unwrapping wrapping descriptors; null if there is none.
 */
public abstract class SourceResolver {

  public static final KClass resolveSource(kotlinx.serialization.descriptors.SerialDescriptor source) {
    Intrinsics.checkNotNullParameter(source, "<this>");
    if (source instanceof ContextDescriptor) return ((ContextDescriptor) source).b;
    // Wrappers nested several deep are unwrapped one level per call.
    if (source instanceof SerialDescriptorForNullable) return resolveSource(((SerialDescriptorForNullable) source).a);
    return null;
  }
}
