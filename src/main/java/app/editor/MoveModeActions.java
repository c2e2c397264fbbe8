/*
 * Click callback that sets the tracking move mode. It asks the playback component for its banner
 * host and dispatches one MoveModeUpdate whose mode depends on the action code fixed at
 * construction, then returns Unit.
 */
package app.editor;

import com.lanvavia.editor.tracking.TrackingComponent;

import app.actions.MoveModeUpdate;
import app.base.BaseViewModel;

import editor.state.PlaybackComponent;

public final class MoveModeActions implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final PlaybackComponent component;

    public MoveModeActions(PlaybackComponent component, int action) {
        this.action = action;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Code 0 selects CURRENT, code 1 selects FORWARD, and any other value selects BOTH. Every
        // branch passes 16 as the second argument.
        switch (this.action) {
            case 0:
                {
                    BaseViewModel bannerHost = this.component.getBannerHost();
                    // getClass() makes a null banner host fail here with a NullPointerException
                    // before anything is dispatched.
                    bannerHost.getClass();
                    bannerHost.dispatch(new MoveModeUpdate(TrackingComponent.TrackingState.MoveMode.CURRENT, 16));
                    return ak.y_2.a;
                }
            case 1:
                {
                    BaseViewModel bannerHost2 = this.component.getBannerHost();
                    bannerHost2.getClass();
                    bannerHost2.dispatch(new MoveModeUpdate(TrackingComponent.TrackingState.MoveMode.FORWARD, 16));
                    return ak.y_2.a;
                }
            default:
                {
                    BaseViewModel bannerHost3 = this.component.getBannerHost();
                    bannerHost3.getClass();
                    bannerHost3.dispatch(new MoveModeUpdate(TrackingComponent.TrackingState.MoveMode.BOTH, 16));
                    return ak.y_2.a;
                }
        }
    }
}
