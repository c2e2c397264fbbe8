package editor.state;

import app.render2.BasePresenter;

/**
 * Sets the presenter the player shows as selected (an outline over the edited clip); null clears
 * it.
 */
public final class PlayEvent extends EditAction {
    public final BasePresenter selection;

    public PlayEvent(BasePresenter selection) {
        this.selection = selection;
    }

    public final BasePresenter getSelection() {
        return this.selection;
    }
}
