/*
 * Shared defaults for content negotiation: a logger under the name of Ktor's ContentNegotiation
 * class, and a set of the KClass values for byte arrays, String, HttpStatusCode, ByteReadChannel
 * and OutgoingContent. ContentNegotiationBuilder builds its ignoredTypes from that set.
 */
package contentnegotiation;

import bk.l_2;

import io.ktor.utils.io.ByteReadChannel;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public abstract class ContentNegotiationDefaults {
    public static final Logger logger = LoggerFactory.getLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation");
    public static final Set defaultIgnoredTypes = l_2.N(new KClass[]{Reflection.getOrCreateKotlinClass(byte[].class), Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(io.ktor.http.HttpStatusCode.class), Reflection.getOrCreateKotlinClass(ByteReadChannel.class), Reflection.getOrCreateKotlinClass(io.ktor.http.content.OutgoingContent.class)});
}
