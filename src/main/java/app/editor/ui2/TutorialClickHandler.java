/*
 * Click callback whose fields are interpreted according to kind. With kind 0 it logs a
 * tutorial_open event carrying the tutorial id and the current source, then starts an ACTION_VIEW
 * activity for the URL, catching any Throwable and showing the no-browser toast when ak.k_2.a
 * returns non-null for the result. Any other kind treats the input as a new project name, logs
 * project_rename_saved, hands a KeyValueWriter for the project and name to cl.d0_2.A with the
 * coroutine scope, and clears the renaming flag.
 */
package app.editor.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvavia.app.R;
import com.lanvavia.editor.sheets.SocialSource;

import app.root.Tracker;
import app.projects.KeyValueWriter;
import app.project.Project;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class TutorialClickHandler implements kotlin.jvm.functions.Function1 {
    /**
     * 0 picks the tutorial branch and every other value picks the rename branch; first, second and
     * state must hold the types that branch casts them to.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final State state;

    public TutorialClickHandler(Object first, Object second, State state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first;
                Tutorial tutorial = (Tutorial) this.second;
                String url = (String) input;
                kotlin.Unit navigate = ak.y_2.a;
                qk.k_2.g(url, "url");
                FirebaseAnalytics firebaseAnalytics = Tracker.firebaseAnalytics;
                Bundle bundle = new Bundle();
                String tutorialId = tutorial.id;
                qk.k_2.g(tutorialId, "value");
                bundle.putString("name", tutorialId);
                // The state must currently hold a SocialSource, and its name() becomes the source
                // parameter.
                String name = ((SocialSource) this.state.getValue()).name();
                qk.k_2.g(name, "value");
                bundle.putString("source", name);
                // Logging happens before startActivity, so the event is sent even when no app can
                // open the link.
                firebaseAnalytics.logEvent("tutorial_open", bundle);
                Object result;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    result = navigate;
                } catch (Throwable e) {
                    result = ak.a_2.b(e);
                }
                // A failed launch means no app can open the link
                if (ak.k_2.a(result) != null) {
                    Toast.makeText(context, R.string.error_no_browser_app, 0).show();
                }
                return navigate;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.first;
                Project project = (Project) this.second;
                MutableState renaming = (MutableState) this.state;
                String newName = (String) input;
                qk.k_2.g(newName, "name");
                Tracker.firebaseAnalytics.logEvent("project_rename_saved", new Bundle());
                cl.d0_2.A(coroutineScope, null, null, new KeyValueWriter(project, newName, null, 0), 3);
                renaming.setValue(Boolean.FALSE);
                return ak.y_2.a;
        }
    }
}
