/*
 * Pairs a ContentConverter with the content type to send and the matcher for incoming types. Only
 * the content type is null-checked, and it is reported as contentTypeToSend; the converter and the
 * matcher are stored as given.
 */
package contentnegotiation;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;

import io.ktor.serialization.ContentConverter;

import kotlin.jvm.internal.Intrinsics;

public final class ConverterRegistration {
    public final ContentConverter converter;
    public final ContentType contentType;
    public final ContentTypeMatcher matcher;

    public ConverterRegistration(ContentConverter converter, ContentType contentType, ContentTypeMatcher contentTypeMatcher) {
        Intrinsics.checkNotNullParameter(contentType, "contentTypeToSend");
        this.converter = converter;
        this.contentType = contentType;
        this.matcher = contentTypeMatcher;
    }
}
