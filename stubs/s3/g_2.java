// Stand-in for androidx.core's FontRequestWorker.requestFontAsync(context, requests, style,
// loading executor, callback wrapper) under its decompiled name (package-private in the library):
// hands the first request on to FontsContractCompat.requestFont, which fetches on its own
// executor and tells the callback on the wrapper's handler.
package s3;

import android.content.Context;
import androidx.core.provider.FontsContractCompat;
import java.util.List;
import java.util.concurrent.Executor;

public final class g_2 {
    @SuppressWarnings("deprecation")
    public static void c(Context context, List requests, int style, Executor loadingExecutor, j8.d_2 callbackWrapper) {
        FontsContractCompat.requestFont(context, ((c_2) requests.get(0)).request, style, false, 0,
                callbackWrapper.executor.handler, callbackWrapper.callback);
    }
}
