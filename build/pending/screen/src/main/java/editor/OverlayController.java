package editor;

import com.arkivanov.decompose.ComponentContext;

import java.util.LinkedHashMap;

import app.base.BaseViewModel;

/**
 * The overlay handles' controller TimelineEffectLambda kind 1 reads: the start and end values it
 * copies onto an overlay view, and the update job it keeps per view. No file builds one.
 */
public class OverlayController extends BaseViewModel {
    public final LinkedHashMap jobs = new LinkedHashMap();
    public Object startValue;
    public Object endValue;

    public OverlayController(ComponentContext componentContext, Object initialState) {
        super(componentContext, initialState, 0);
    }
}
