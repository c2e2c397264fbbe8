/*
 * Zero-argument actions that either pick a font or control keyframe color editing. With kind 0,
 * invoke sends the callback either null or the stored font. With kind 1, it either resets the
 * KeyframeController or sets up color change on it. The constructor that is called fixes kind,
 * flag, callback and target for the object's lifetime.
 */
package app.editor.callbacks;

import kotlin.Unit;

import cl.d0_2;

import com.lanvavia.editor.text.LanvaviaFont;

import app.root.CoroutineScopeHolder;

import app.video.RenderOverrides;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import editor.keyframes.KeyframeController;
import editor.keyframes.OffscreenBufferToggle;

public final class FontSelectAction implements Function0 {
    public final int kind;
    /**
     * In the font branch this is isDefault; in the keyframe branch it chooses reset instead of
     * setup.
     */
    public final boolean flag;
    public final Function1 callback;
    public final Object target;

    public FontSelectAction(boolean isDefault, Function1 onFontSelected, LanvaviaFont font) {
        this.kind = 0;
        this.flag = isDefault;
        this.callback = onFontSelected;
        this.target = font;
    }

    public FontSelectAction(boolean flag, KeyframeController host, Function1 onColorChange) {
        this.kind = 1;
        this.flag = flag;
        this.target = host;
        this.callback = onColorChange;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A default selection reaches the callback as null, not as a font. For example,
                // isDefault true with any font sends null, and false with font F sends F.
                if (this.flag) {
                    this.callback.invoke(null);
                } else {
                    this.callback.invoke((LanvaviaFont) this.target);
                }
                return Unit.INSTANCE;
            default:
                KeyframeController kc = (KeyframeController) this.target;
                // When flag is true, reset is called with no null check, so kc must be non-null in
                // that case.
                if (this.flag) {
                    kc.reset();
                } else if (kc != null) {
                    Function1<Integer, Unit> onColorChange = this.callback;
                    // A null onColorChange throws here, before anything is posted or changed.
                    Intrinsics.checkNotNullParameter(onColorChange, "onColorChange");
                    // The post and the override change happen before the scope check, so they
                    // apply even when no coroutine is started.
                    kc.post(new k0.n1_2(12, kc, onColorChange));
                    kc.host.renderer.setOffscreenRendererOverrides(new RenderOverrides(11));
                    CoroutineScopeHolder holder = kc.scope;
                    // The scope may be null; then no OffscreenBufferToggle coroutine starts, but
                    // the earlier steps have already run.
                    if (holder != null) {
                        d0_2.A(holder, null, null, new OffscreenBufferToggle(kc, null, 0), 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
