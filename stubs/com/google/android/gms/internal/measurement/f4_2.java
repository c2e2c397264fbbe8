// Stand-in for Compose foundation's MouseSelectionObserver as the text field selection manager
// builds it (selection.h1_2's mouse selection observer), under the decompiled name
// com.google.android.gms.internal.measurement.f4_2: selection.d0_2 (jd.m_2.b's continuation) keeps
// one; no mouse selection runs on the host, so no member is read.
package com.google.android.gms.internal.measurement;

public class f4_2 {
}
