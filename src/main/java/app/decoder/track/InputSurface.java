/*
 * Wraps an Android Surface in an EGL14 window surface so that GLES output can be drawn into it,
 * using a recordable RGB888 config. The constructor runs a fixed sequence: get the display,
 * initialize it, choose a config, create a context, then create the window surface. If ES3 was
 * requested and no config or context is available for it, the config and the context each fall
 * back to ES2. Any failure at any step throws a RuntimeException. After construction, makeCurrent
 * binds the surface and context to the calling thread, and release undoes everything the
 * constructor set up.
 */
package app.decoder.track;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import androidx.compose.ui.node.b_2;

import qk.k_2;

public final class InputSurface {
    /**
     * All three handles start at the EGL "no object" sentinels, so release can tell which of them
     * were actually created.
     */
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public android.view.Surface surface;

    public InputSurface(android.view.Surface surface, int oglMajorVersion) {
        if (surface == null) {
            throw new NullPointerException();
        }
        this.surface = surface;
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        this.eglDisplay = display;
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        // eglInitialize writes the major version into index 0 and the minor version into index 1
        // of this array.
        int[] eglVersion = new int[2];
        if (!EGL14.eglInitialize(display, eglVersion, 0, eglVersion, 1)) {
            throw new RuntimeException("unable to initialize EGL14");
        }
        // RGB888, ES3 or ES2 renderable, recordable, terminated by EGL_NONE
        int[] configAttribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, oglMajorVersion >= 3 ? EGLExt.EGL_OPENGL_ES3_BIT_KHR : EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        // Only a single matching config is requested, and configs[0] is then used for both the
        // context and the surface.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        boolean configChosen = EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, numConfigs, 0);
        // Retries only when ES3 was asked. configAttribs[7] holds the renderable-type value, so the array
        // layout must not shift.
        if (!configChosen && oglMajorVersion >= 3) {
            // Fall back to an ES2 renderable config
            configAttribs[7] = EGL14.EGL_OPENGL_ES2_BIT;
            configChosen = EGL14.eglChooseConfig(this.eglDisplay, configAttribs, 0, configs, 0, 1, numConfigs, 0);
        }
        if (!configChosen) {
            throw new RuntimeException("Unable to find RGB888/recordable EGL config");
        }
        // The client version sits at index 1 of this array, which lets the ES2 retry below
        // overwrite it in place.
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, oglMajorVersion, EGL14.EGL_NONE};
        EGLContext context = EGL14.eglCreateContext(this.eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        this.eglContext = context;
        // If the ES3 context could not be created, a context is requested again with client
        // version 2, reusing the same config.
        if (k_2.c(context, EGL14.EGL_NO_CONTEXT) && oglMajorVersion >= 3) {
            contextAttribs[1] = 2;
            this.eglContext = EGL14.eglCreateContext(this.eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        }
        // The EGL error is checked after any retry, so a failed first attempt followed by a
        // successful retry does not throw.
        checkEglError("eglCreateContext");
        EGLContext eGLContext = this.eglContext;
        if (eGLContext == null || eGLContext.equals(EGL14.EGL_NO_CONTEXT)) {
            throw new RuntimeException("Null EGL context");
        }
        int[] surfaceAttribs = {EGL14.EGL_NONE};
        // This binds the caller's Surface as the render target; surfaceAttribs holds nothing but
        // the EGL_NONE terminator.
        this.eglSurface = EGL14.eglCreateWindowSurface(this.eglDisplay, configs[0], this.surface, surfaceAttribs, 0);
        checkEglError("eglCreateWindowSurface");
        if (this.eglSurface == null) {
            throw new RuntimeException("surface was null");
        }
    }

    /**
     * Reads and clears the thread's last EGL error, and throws with msg plus the code in hex, for
     * example "eglCreateContext: EGL error: 0x3005".
     */
    public static void checkEglError(String msg) {
        int eglGetError = EGL14.eglGetError();
        if (eglGetError != EGL14.EGL_SUCCESS) {
            throw new RuntimeException(b_2.o(msg, ": EGL error: 0x").append(Integer.toHexString(eglGetError)).toString());
        }
    }

    /**
     * Binds this surface for both draw and read, together with the context, to the current thread.
     * Call it before issuing any GL commands.
     */
    public final void makeCurrent() {
        EGLDisplay eGLDisplay = this.eglDisplay;
        EGLSurface eGLSurface = this.eglSurface;
        if (EGL14.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, this.eglContext)) {
            return;
        }
        throw new RuntimeException("eglMakeCurrent failed");
    }

    public final void release() {
        EGLDisplay eGLDisplay = this.eglDisplay;
        // Returns early when no display was obtained, so calling release a second time after the
        // display is gone does nothing.
        if (eGLDisplay == null || k_2.c(eGLDisplay, EGL14.EGL_NO_DISPLAY)) {
            return;
        }
        EGLDisplay eGLDisplay2 = this.eglDisplay;
        EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
        // The context and surface are unbound from the thread first, because EGL defers destroying
        // objects that are still current.
        EGL14.eglMakeCurrent(eGLDisplay2, eGLSurface, eGLSurface, EGL14.EGL_NO_CONTEXT);
        EGLSurface eGLSurface2 = this.eglSurface;
        if (eGLSurface2 != null && !k_2.c(eGLSurface2, EGL14.EGL_NO_SURFACE)) {
            EGL14.eglDestroySurface(this.eglDisplay, this.eglSurface);
        }
        EGLContext eGLContext = this.eglContext;
        if (eGLContext != null && !k_2.c(eGLContext, EGL14.EGL_NO_CONTEXT)) {
            EGL14.eglDestroyContext(this.eglDisplay, this.eglContext);
        }
        // The handles are reset to the sentinels so that a later release skips destroying them
        // again.
        this.eglSurface = EGL14.EGL_NO_SURFACE;
        this.eglContext = EGL14.EGL_NO_CONTEXT;
        android.view.Surface surface = this.surface;
        if (surface != null) {
            surface.release();
        }
        // The Surface passed in by the caller is released here, so ownership of it moves to this
        // object.
        this.surface = null;
    }
}
