package fonts;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Completes the text renderer's pending result with the typeface a font request gave; a failed
 * request completes it with none.
 */
public final class TypefaceRequestCallback extends FontsContractCompat.FontRequestCallback {
    public final CompletableDeferred result;

    public TypefaceRequestCallback(CompletableDeferred result) {
        this.result = result;
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        this.result.complete(typeface);
    }

    @Override
    public final void onTypefaceRequestFailed(int reason) {
        this.result.complete(null);
    }
}
