/*
 * Creates and destroys the EGL contexts for a GLSurfaceView. Each context is made for the given
 * display and config with an attribute list requesting client version 2.
 */
package app.files;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

import kotlin.jvm.internal.Intrinsics;

public final class EglContextFactory implements GLSurfaceView.EGLContextFactory {
    @Override
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
        // Each checkNotNullParameter call throws at once if EGL hands in a null argument.
        Intrinsics.checkNotNullParameter(egl, "egl");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(eglConfig, "eglConfig");
        // 12440 is EGL_CONTEXT_CLIENT_VERSION: request an OpenGL ES 2 context
        int[] attributes = {12440, 2, EGL10.EGL_NONE};
        // EGL_NO_CONTEXT means the new context shares no objects with another context.
        return egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attributes);
    }

    @Override
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        Intrinsics.checkNotNullParameter(egl, "egl");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is destroyed on the same display it was created on.
        egl.eglDestroyContext(display, context);
    }
}
