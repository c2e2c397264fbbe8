/*
 * Click action for a Work card, chosen by kind. Kind 0 logs share_button_clicked and hands the
 * work to TopicsShareHelper.shareVideo. Any other kind tries to open the video in an external
 * viewer. Every branch returns Unit.INSTANCE.
 */
package share;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.core.TopicsShareHelper;
import app.project.Work;
import app.root.Tracker;

import snapshot.HashUtil;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import t.DrawContextUtil;

public final class WorkClickAction implements Function0 {
    public final int kind;
    public final Work work;
    public final Context context;

    public WorkClickAction(Work work, Context context, int kind) {
        this.kind = kind;
        this.work = work;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Work work;
        switch (this.kind) {
            case 0:
                Tracker.firebaseAnalytics.a("share_button_clicked", new Bundle());
                TopicsShareHelper.shareVideo(this.work, this.context);
                return Unit.INSTANCE;
            default:
                work = this.work;
                Context context = this.context;
                DrawContextUtil.z(Tracker.firebaseAnalytics, "work_open");
                try {
                    Intrinsics.checkNotNullParameter(work, "<this>");
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Uses ACTION_VIEW with type video/mp4 on the work's videoUri; flag 1 is
                    // Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
                    // that URI.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(work.videoUri), "video/mp4");
                    intent.addFlags(1);
                    context.startActivity(intent);
                } catch (Exception e) {
                    HashUtil.B("WorksCard: Error opening work", e);
                    try {
                        TopicsShareHelper.shareVideo(work, context);
                    } catch (Exception shareException) {
                        HashUtil.B("WorksCard: Error sharing work", shareException);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
