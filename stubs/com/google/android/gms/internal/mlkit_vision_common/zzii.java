// Stand-in for an ML Kit vision internal under its obfuscated name zzii: VisionMetadata only holds a
// value of this type, copied from its builder.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzii {
}
