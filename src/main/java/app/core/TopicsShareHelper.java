/*
 * Two static helpers that keep no state between calls. shareVideo starts a send activity for a
 * work's video URI, and convertTopics copies an Android Topics API response into the app's own
 * TopicsResult types.
 */
package app.core;

import android.adservices.topics.EncryptedTopic;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.project.Work;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import share.ShareIntentBuilder;
import topics.EncryptedTopic2;
import topics.Topic2;
import topics.TopicsResult;

import java.util.ArrayList;
import java.util.List;

public abstract class TopicsShareHelper {

    public static final void shareVideo(Work work, Context context) {
        Intrinsics.checkNotNullParameter(work, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.SEND");
        Uri parse = Uri.parse(work.videoUri);
        intent.setDataAndType(parse, "video/mp4");
        intent.addFlags(1);
        // The builder carries the MIME type, the stream URI list and the subject; the intent that
        // is actually started is the one build returns.
        ShareIntentBuilder shareIntentBuilder = new ShareIntentBuilder(context, 11);
        ((Intent) shareIntentBuilder.intent).setType("video/mp4");
        // The stream list is cleared first, so a null parse leaves the builder with no stream list
        // at all.
        shareIntentBuilder.streamUris = null;
        if (parse != null) {
            ArrayList<Uri> arrayList = new ArrayList<>();
            shareIntentBuilder.streamUris = arrayList;
            arrayList.add(parse);
        }
        shareIntentBuilder.subject = "Share Video";
        // A failure to start the share activity is swallowed.
        try {
            intent = shareIntentBuilder.build();
            context.startActivity(intent);
        } catch (Throwable th) {
            // createFailure only wraps the throwable in a Kotlin Result value. The method then
            // returns normally without reporting the error.
            ResultKt.createFailure(th);
        }
    }

    public static TopicsResult convertTopics(GetTopicsResponse getTopicsResponse) {
        Intrinsics.checkNotNullParameter(getTopicsResponse, "response");
        // Plain topics keep their order, and each becomes a Topic2 holding taxonomy version, model
        // version and topic id. Empty lists in the response produce empty lists in the result.
        List<Topic> topics = getTopicsResponse.getTopics();
        ArrayList arrayList = new ArrayList();
        for (Topic topic : topics) {
            arrayList.add(new Topic2(topic.getTaxonomyVersion(), topic.getModelVersion(), topic.getTopicId()));
        }

        List<EncryptedTopic> encryptedTopics = getTopicsResponse.getEncryptedTopics();
        ArrayList arrayList2 = new ArrayList();
        for (EncryptedTopic encryptedTopic : encryptedTopics) {
            byte[] encryptedTopic2 = encryptedTopic.getEncryptedTopic();
            // Each of the three fields is null-checked here, so a missing field fails at this
            // point, naming that field, before EncryptedTopic2 is constructed.
            Intrinsics.checkNotNullExpressionValue(encryptedTopic2, "encryptedTopic.encryptedTopic");
            String keyIdentifier = encryptedTopic.getKeyIdentifier();
            Intrinsics.checkNotNullExpressionValue(keyIdentifier, "encryptedTopic.keyIdentifier");
            byte[] encapsulatedKey = encryptedTopic.getEncapsulatedKey();
            Intrinsics.checkNotNullExpressionValue(encapsulatedKey, "encryptedTopic.encapsulatedKey");
            arrayList2.add(new EncryptedTopic2(encryptedTopic2, keyIdentifier, encapsulatedKey));
        }

        // The plain and encrypted lists are kept separate in the result, in that order.
        return new TopicsResult(arrayList, arrayList2);
    }

}
