/*
 * Singleton matcher: d accepts a content type when contentType.v(d_2.a) holds, and otherwise when
 * the type without parameters reads as "application/" followed by anything ending in "+json".
 */
package contentnegotiation;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;
import bj.d_2;

import bk.w_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class JsonContentTypeMatcher implements ContentTypeMatcher {
    public static final JsonContentTypeMatcher INSTANCE = new JsonContentTypeMatcher();

    @Override // bj.ContentTypeMatcher
    public final boolean d(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        if (contentType.v(d_2.a)) {
            return true;
        }
        // Compare without parameters, accepting any "application/...+json" type.
        String string = (((List) contentType.c).isEmpty() ? contentType : new ContentType(contentType.d, contentType.e, w_2.y)).toString();
        // Both checks are case-sensitive; for example application/problem+json passes, while
        // application/xml and text/x+json do not.
        return StringsKt.startsWith(string, "application/", false) && StringsKt.endsWith(string, "+json", false);
    }
}
