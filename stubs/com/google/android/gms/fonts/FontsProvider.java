// Stand-in for the downloadable-fonts provider of Google Play services (authority
// com.google.android.gms.fonts), which FontsContractCompat asks for a family by a query such as
// "name=Dancing Script&italic=0&weight=400". The provider app is not here, and androidx.core's
// request checks its signature, which no host has: this serves the copies the app ships under
// their family names (assets/fonts/<family>.ttf or .otf) for the query's family, weight and
// style; a family with no copy is not found.
package com.google.android.gms.fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class FontsProvider {
    private FontsProvider() {
    }

    /** The typeface the query asks for, or null when no copy of its family is shipped. */
    public static Typeface request(Context context, String query) {
        Map<String, String> parameters = new HashMap<>();
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                parameters.put(pair.substring(0, equals), pair.substring(equals + 1));
            }
        }
        String family = parameters.get("name");
        if (family == null) {
            return null;
        }
        for (String extension : new String[]{".ttf", ".otf"}) {
            String path = "fonts/" + family + extension;
            try (InputStream ignored = context.getAssets().open(path)) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), path);
                int weight = parameters.containsKey("weight") ? Integer.parseInt(parameters.get("weight")) : 400;
                return Typeface.create(typeface, weight, "1".equals(parameters.get("italic")));
            } catch (IOException noCopy) {
                // No copy with this extension: try the next.
            }
        }
        return null;
    }
}
