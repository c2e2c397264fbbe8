// Stand-in for androidx.core's FontRequestWorker.requestFontAsync(context, requests, style,
// loading executor, callback wrapper) under its decompiled name (package-private in the library):
// the first request goes to the downloadable-fonts provider's stand-in on the loading executor,
// and the callback is told on the wrapper's handler, as the library tells it: the typeface, or
// FAIL_REASON_FONT_NOT_FOUND when the provider has no such family.
package s3;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.provider.FontsContractCompat;
import com.google.android.gms.fonts.FontsProvider;
import java.util.List;
import java.util.concurrent.Executor;

public final class g_2 {
    public static void c(Context context, List requests, int style, Executor loadingExecutor, j8.d_2 callbackWrapper) {
        String query = ((c_2) requests.get(0)).request.getQuery();
        loadingExecutor.execute(() -> {
            Typeface typeface = FontsProvider.request(context, query);
            callbackWrapper.executor.execute(() -> {
                if (typeface != null) {
                    callbackWrapper.callback.onTypefaceRetrieved(typeface);
                } else {
                    callbackWrapper.callback.onTypefaceRequestFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
                }
            });
        });
    }
}
