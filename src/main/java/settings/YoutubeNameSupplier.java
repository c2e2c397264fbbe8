/*
 * Zero-argument function returning the constant name of SocialSource.YOUTUBE as a String.
 */
package settings;

import com.lanvavia.editor.sheets.SocialSource;

public final class YoutubeNameSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        String name = SocialSource.YOUTUBE.name();
        return name == null ? "null" : name;
    }
}
