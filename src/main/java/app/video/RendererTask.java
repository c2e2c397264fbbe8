/*
 * Function0 that asks a VideoView to render again for kinds 0 and 1, and for any other kind resets
 * the viewport to the view's surface size and clears it to a theme color.
 */
package app.video;

import android.opengl.GLES20;

import androidx.compose.ui.graphics.Color;

import theme.AppColors;

public final class RendererTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final VideoView renderer;

    public RendererTask(VideoView renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.renderer.requestRender();
                break;
            case 1:
                this.renderer.requestRender();
                break;
            default:
                VideoView permanentSideEffect = this.renderer;
                GLES20.glViewport(0, 0, permanentSideEffect.surfaceWidth, permanentSideEffect.surfaceHeight);

                long color = AppColors.colorScheme.n;
                GLES20.glClearColor(Color.getRed_impl(color), Color.getGreen_impl(color), Color.getBlue_impl(color), Color.getAlpha_impl(color));
                // 16640 is GL_COLOR_BUFFER_BIT (16384) plus GL_DEPTH_BUFFER_BIT (256), clearing
                // color and depth together; these GL calls need the view's context current.
                GLES20.glClear(16640);
                break;
        }
        return ak.y_2.a;
    }
}
