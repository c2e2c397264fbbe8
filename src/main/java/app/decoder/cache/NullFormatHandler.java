/*
 * Shared function object that takes a MediaFormat and always returns null; a null argument throws,
 * and a non-MediaFormat argument fails the cast.
 */
package app.decoder.cache;

import android.media.MediaFormat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NullFormatHandler implements Function1 {
   public static final NullFormatHandler INSTANCE = new NullFormatHandler();

   @Override
   public final Object invoke(Object format) {
      Intrinsics.checkNotNullParameter((MediaFormat) format, "it");
      return null;
   }
}
