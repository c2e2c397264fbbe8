package contentnegotiation;

import bk.l_2;

import io.ktor.utils.io.i0_2;

import java.util.Set;

import om.b_2;
import om.d_2;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public abstract class ContentNegotiationDefaults {
    /**
     * The logger is named with the full plugin class name.
     */
    public static final b_2 logger = d_2.c("io.ktor.client.plugins.contentnegotiation.ContentNegotiation");
    /**
     * Every builder's ignoredTypes starts with these types, including byte[] and String.
     */
    public static final Set defaultIgnoredTypes = l_2.N(new KClass[]{Reflection.getOrCreateKotlinClass(byte[].class), Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(bj.x_2.class), Reflection.getOrCreateKotlinClass(i0_2.class), Reflection.getOrCreateKotlinClass(ej.e_2.class)});
}
