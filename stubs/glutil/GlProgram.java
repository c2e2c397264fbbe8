package glutil;

import android.content.Context;

/**
 * Stands in for the media library's GL shader program under the names the decompiled renderers
 * use (obfuscated u4.j; gl.GlProgram in the Kotlin callers): each member hands on to
 * androidx.media3.common.util.GlProgram, which is final. i = use, h = setTexture
 * (setSamplerTexIdUniform), d = setFloat, e = setFloatArray and f = setMatrix (setFloatsUniform),
 * g = setInt (value first), b = commit = apply (bindAttributesAndUniforms), setAttribute a
 * four-component buffer attribute. GL failures propagate as the library's GlException.
 */
public final class GlProgram {
    public final androidx.media3.common.util.GlProgram program;

    public GlProgram(Context context, String vertexShaderPath, String fragmentShaderPath) {
        try {
            this.program = new androidx.media3.common.util.GlProgram(context, vertexShaderPath, fragmentShaderPath);
        } catch (Exception e) {
            throw GlState.rethrow(e);
        }
    }

    public GlProgram(String vertexShaderGlsl, String fragmentShaderGlsl) {
        try {
            this.program = new androidx.media3.common.util.GlProgram(vertexShaderGlsl, fragmentShaderGlsl);
        } catch (Exception e) {
            throw GlState.rethrow(e);
        }
    }

    public void use() {
        try {
            this.program.use();
        } catch (Exception e) {
            throw GlState.rethrow(e);
        }
    }

    public void i() {
        use();
    }

    public void setAttribute(String name, float[] values) {
        this.program.setBufferAttribute(name, values, 4);
    }

    public void setTexture(String name, int texId, int texUnit) {
        this.program.setSamplerTexIdUniform(name, texId, texUnit);
    }

    public void h(String name, int texId, int texUnit) {
        setTexture(name, texId, texUnit);
    }

    public void setFloat(String name, float value) {
        this.program.setFloatUniform(name, value);
    }

    public void d(String name, float value) {
        setFloat(name, value);
    }

    public void setFloatArray(String name, float[] value) {
        this.program.setFloatsUniform(name, value);
    }

    public void e(String name, float[] value) {
        setFloatArray(name, value);
    }

    public void setMatrix(String name, float[] value) {
        setFloatArray(name, value);
    }

    public void f(String name, float[] value) {
        setFloatArray(name, value);
    }

    public void setInt(int value, String name) {
        this.program.setIntUniform(name, value);
    }

    public void g(int value, String name) {
        setInt(value, name);
    }

    public void commit() {
        try {
            this.program.bindAttributesAndUniforms();
        } catch (Exception e) {
            throw GlState.rethrow(e);
        }
    }

    public void apply() {
        commit();
    }

    public void b() {
        commit();
    }

    public void delete() {
        try {
            this.program.delete();
        } catch (Exception e) {
            throw GlState.rethrow(e);
        }
    }
}
