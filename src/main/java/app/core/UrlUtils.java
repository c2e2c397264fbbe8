/*
 * Helpers for parsed URLs: parsing a string through UrlBuilder, rendering path and query or host
 * and port, and copying a ParsedUrl back into a builder. They also write a byte buffer into a
 * cache entry's free space.
 */
package app.core;

import io.ktor.utils.io.core.InsufficientSpaceException;

import java.nio.ByteBuffer;

import buffers.CacheEntry;
import bytes.ByteCopy;
import maps.HeadersMap;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import web.ParamsBuilder;
import web.ParsedUrl;
import web.UrlBuilder;
import web.UrlParsing;

public abstract class UrlUtils {

	public static final ParsedUrl parseUrl(final String urlString) {
        final var builder = new UrlBuilder();
        UrlParsing.parseInto(builder, urlString);

        return builder.build();
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

    public static final String encodePathAndQuery(final ParsedUrl url) {
		final StringBuilder builder = new StringBuilder();
		final String encodedPath = (String) url.encodedPath.getValue();
		final String encodedQuery = (String) url.encodedQuery.getValue();
		final boolean trailingQuery = url.trailingQuery;

		// A non-blank path gets a leading slash, so path a/b with query x=1 becomes /a/b?x=1; an
		// empty query still gets ? when trailingQuery is set.
		if (!kotlin.text.StringsKt.isBlank(encodedPath) && !kotlin.text.StringsKt.startsWith(encodedPath, "/", false))
			builder.append('/');

        builder.append(encodedPath);

        if (encodedQuery.length() > 0 || trailingQuery)
			builder.append("?");

        builder.append(encodedQuery);

		return builder.toString();
	}

	public static final String hostWithPort(final ParsedUrl url) {
		 return url.host + ":" + url.port();
	}

	public static final void copyInto(final UrlBuilder builder, final ParsedUrl url) {
        builder.protocol = url.protocol;
        builder.host = url.host;
        builder.port = url.port();
        EmitterAdapter.applyEncodedPath(builder, (String)url.encodedPath.getValue());
        builder.encodedUser = (String)url.encodedUser.getValue();
        builder.encodedPassword = (String)url.encodedPassword.getValue();
        final var parameters = new ParamsBuilder(6);
        // The query is reparsed into a new ParamsBuilder, and parameters is built from that same
        // instance.
        parameters.appendAll(QueryParser.parse((String)url.encodedQuery.getValue()));

        builder.encodedParameters = parameters;
        builder.parameters = new HeadersMap(parameters, 7);
        builder.encodedFragment = (String)url.encodedFragment.getValue();
        builder.trailingQuery = url.trailingQuery;
    }

	public static final void writeFrom(final CacheEntry entry, final ByteBuffer source) {
        int remaining = source.remaining();
        final ByteBuffer buffer = entry.buffer;
        final int destinationStart = entry.writePosition;
        final int destinationEnd = entry.limit;
        // Space is limit minus writePosition: with writePosition 10 and limit 16 there are 6
        // bytes, so a source with 8 remaining throws and nothing is copied.
        int remainingSpace = destinationEnd - destinationStart;

		if (remainingSpace < remaining) {
			// The throw keyword only tells the compiler the branch ends; sneakyThrow itself throws
			// InsufficientSpaceException without it being declared.
			throw UrlUtils.<RuntimeException>sneakyThrow(new InsufficientSpaceException(
				"buffer content",
				remaining,
                remainingSpace
			));
		}

        ByteCopy.copyTo(source, buffer, destinationStart);
        // The entry is advanced by the byte count measured before the copy.
        entry.commitWritten(remaining);
	}

}
