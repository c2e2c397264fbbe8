package glutil;

import android.content.Context;

/**
 * Stands in for the media library's GL shader program under the names the decompiled renderers
 * use (obfuscated u4.j; gl.GlProgram in the Kotlin callers): each member hands on to
 * androidx.media3.common.util.GlProgram, which is final. i = use, h = setTexture
 * (setSamplerTexIdUniform), d = setFloat, e = setFloatArray and f = setMatrix (setFloatsUniform),
 * g = setInt (value first), b = commit = apply (bindAttributesAndUniforms), setAttribute a
 * four-component buffer attribute. GL failures propagate as the library's GlException. A uniform or
 * attribute that the linked program does not use is skipped, as GL skips a location of -1 (the
 * library refuses a name it did not find active).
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

    /** Whether the linked program uses the uniform (else the attribute) of that name. */
    private boolean active(String field, String name) {
        try {
            java.lang.reflect.Field byName = this.program.getClass().getDeclaredField(field);
            byName.setAccessible(true);
            return ((java.util.Map<?, ?>) byName.get(this.program)).containsKey(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setAttribute(String name, float[] values) {
        if (!active("attributeByName", name)) return;
        this.program.setBufferAttribute(name, values, 4);
    }

    public void setTexture(String name, int texId, int texUnit) {
        if (!active("uniformByName", name)) return;
        this.program.setSamplerTexIdUniform(name, texId, texUnit);
    }

    public void h(String name, int texId, int texUnit) {
        setTexture(name, texId, texUnit);
    }

    public void setFloat(String name, float value) {
        if (!active("uniformByName", name)) return;
        this.program.setFloatUniform(name, value);
    }

    public void d(String name, float value) {
        setFloat(name, value);
    }

    public void setFloatArray(String name, float[] value) {
        if (!active("uniformByName", name)) return;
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
        if (!active("uniformByName", name)) return;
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
