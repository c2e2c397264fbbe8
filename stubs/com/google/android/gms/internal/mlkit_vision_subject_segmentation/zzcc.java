// Stand-in for ML Kit subject segmentation's internal copy of Firebase encoders' Protobuf
// IntEncoding under its obfuscated name zzcc: ProtobufTagImpl reads DEFAULT only.
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

public enum zzcc {
    DEFAULT,
    SIGNED,
    FIXED
}
