// Stand-in for androidx.core's ShareCompat.IntentBuilder under the decompiled name
// share.ShareIntentBuilder (its inlined fields: the ACTION_SEND intent, the stream list, the
// subject); build() hands the collected values to the real IntentBuilder and returns its intent.
package share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ShareCompat;

import java.util.ArrayList;

public final class ShareIntentBuilder {
    public final Context context;
    public Object intent = new Intent(Intent.ACTION_SEND);
    public ArrayList<Uri> streamUris;
    public CharSequence subject;

    public ShareIntentBuilder(Context context, int flags) {
        this.context = context;
    }

    public Intent build() {
        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(this.context);
        builder.setType(((Intent) this.intent).getType());
        if (this.subject != null) {
            builder.setSubject(this.subject.toString());
        }
        if (this.streamUris != null) {
            for (Uri uri : this.streamUris) {
                builder.addStream(uri);
            }
        }
        return builder.getIntent();
    }
}
