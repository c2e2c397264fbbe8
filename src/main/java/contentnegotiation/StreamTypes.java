/*
 * Holds streamTypes, a LinkedHashSet filled once at class load from an array whose only element is
 * the KClass of InputStream; ContentNegotiationBuilder uses it to build its ignoredTypes.
 */
package contentnegotiation;

import bk.d0_2;
import bk.l_2;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public abstract class StreamTypes {
    public static final Set streamTypes;

    static {
        KClass kClassA = Reflection.getOrCreateKotlinClass(InputStream.class);
        LinkedHashSet linkedHashSet = new LinkedHashSet(d0_2.a(1));
        l_2.K(new KClass[]{kClassA}, linkedHashSet);
        streamTypes = linkedHashSet;
    }
}
