package glutil;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the media library's GL shader program (GlProgram; obfuscated u4.j, also named
 * gl.GlProgram by Kotlin callers), as androidx.media3 is not on the class path. As in the library,
 * the setters record values and bindAttributesAndUniforms (b, commit, apply) hands them to GL;
 * samplers bind their texture on the unit given, by the uniform's sampler type. Both sets of names
 * the callers use are here: i = use, h = setTexture, d = setFloat, e = setFloatArray,
 * f = setMatrix, g = setInt (value first), b = commit = apply.
 */
public final class GlProgram {
    public final int programId;
    private final Map<String, int[]> uniforms = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Integer> attributes = new HashMap<>();
    private final Map<String, FloatBuffer> buffers = new HashMap<>();

    /** Compiles and links the two shaders read from the app's assets. */
    public GlProgram(Context context, String vertexShaderPath, String fragmentShaderPath) {
        this(readAsset(context, vertexShaderPath), readAsset(context, fragmentShaderPath));
    }

    /** Compiles and links the two shader sources. */
    public GlProgram(String vertexShaderGlsl, String fragmentShaderGlsl) {
        this.programId = GLES20.glCreateProgram();
        u4.a_2.g();
        attach(GLES20.GL_VERTEX_SHADER, vertexShaderGlsl);
        attach(GLES20.GL_FRAGMENT_SHADER, fragmentShaderGlsl);
        GLES20.glLinkProgram(this.programId);
        int[] status = new int[1];
        GLES20.glGetProgramiv(this.programId, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            throw new IllegalStateException("Unable to link shader program: " + GLES20.glGetProgramInfoLog(this.programId));
        }
        GLES20.glUseProgram(this.programId);
        int[] count = new int[1];
        GLES20.glGetProgramiv(this.programId, GLES20.GL_ACTIVE_UNIFORMS, count, 0);
        for (int i = 0; i < count[0]; i++) {
            int[] size = new int[1];
            int[] type = new int[1];
            String name = stripArray(GLES20.glGetActiveUniform(this.programId, i, size, 0, type, 0));
            this.uniforms.put(name, new int[] {GLES20.glGetUniformLocation(this.programId, name), type[0]});
        }
        GLES20.glGetProgramiv(this.programId, GLES20.GL_ACTIVE_ATTRIBUTES, count, 0);
        for (int i = 0; i < count[0]; i++) {
            int[] size = new int[1];
            int[] type = new int[1];
            String name = stripArray(GLES20.glGetActiveAttrib(this.programId, i, size, 0, type, 0));
            this.attributes.put(name, GLES20.glGetAttribLocation(this.programId, name));
        }
        u4.a_2.g();
    }

    public void use() {
        GLES20.glUseProgram(this.programId);
        u4.a_2.g();
    }

    public void i() {
        use();
    }

    /** A four-component vertex attribute (positions or texture coordinates). */
    public void setAttribute(String name, float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        this.buffers.put(name, buffer);
    }

    public void setTexture(String name, int texId, int texUnit) {
        this.values.put(name, new int[] {texId, texUnit});
    }

    public void h(String name, int texId, int texUnit) {
        setTexture(name, texId, texUnit);
    }

    public void setFloat(String name, float value) {
        this.values.put(name, new float[] {value});
    }

    public void d(String name, float value) {
        setFloat(name, value);
    }

    public void setFloatArray(String name, float[] value) {
        this.values.put(name, value.clone());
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
        this.values.put(name, Integer.valueOf(value));
    }

    public void g(int value, String name) {
        setInt(value, name);
    }

    /** bindAttributesAndUniforms: hands every recorded attribute buffer and uniform to GL. */
    public void commit() {
        for (Map.Entry<String, FloatBuffer> entry : this.buffers.entrySet()) {
            Integer location = this.attributes.get(entry.getKey());
            if (location == null) {
                continue;
            }
            GLES20.glEnableVertexAttribArray(location);
            GLES20.glVertexAttribPointer(location, 4, GLES20.GL_FLOAT, false, 0, entry.getValue());
        }
        for (Map.Entry<String, Object> entry : this.values.entrySet()) {
            int[] uniform = this.uniforms.get(entry.getKey());
            if (uniform == null) {
                continue;
            }
            int location = uniform[0];
            int type = uniform[1];
            Object value = entry.getValue();
            if (value instanceof Integer) {
                GLES20.glUniform1i(location, (Integer) value);
            } else if (value instanceof int[]) {
                int[] texture = (int[]) value;
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + texture[1]);
                int target = type == GLES11Ext.GL_SAMPLER_EXTERNAL_OES ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
                u4.a_2.c(target, texture[0], GLES20.GL_LINEAR);
                GLES20.glUniform1i(location, texture[1]);
            } else {
                float[] floats = (float[]) value;
                switch (type) {
                    case GLES20.GL_FLOAT_VEC2:
                        GLES20.glUniform2fv(location, 1, floats, 0);
                        break;
                    case GLES20.GL_FLOAT_VEC3:
                        GLES20.glUniform3fv(location, 1, floats, 0);
                        break;
                    case GLES20.GL_FLOAT_VEC4:
                        GLES20.glUniform4fv(location, 1, floats, 0);
                        break;
                    case GLES20.GL_FLOAT_MAT3:
                        GLES20.glUniformMatrix3fv(location, 1, false, floats, 0);
                        break;
                    case GLES20.GL_FLOAT_MAT4:
                        GLES20.glUniformMatrix4fv(location, 1, false, floats, 0);
                        break;
                    default:
                        GLES20.glUniform1fv(location, floats.length, floats, 0);
                        break;
                }
            }
        }
        u4.a_2.g();
    }

    public void apply() {
        commit();
    }

    public void b() {
        commit();
    }

    /** Deletes the program. */
    public void delete() {
        GLES20.glDeleteProgram(this.programId);
    }

    private void attach(int kind, String source) {
        int shader = GLES20.glCreateShader(kind);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            throw new IllegalStateException(GLES20.glGetShaderInfoLog(shader) + ", source: " + source);
        }
        GLES20.glAttachShader(this.programId, shader);
        GLES20.glDeleteShader(shader);
        u4.a_2.g();
    }

    private static String stripArray(String name) {
        int bracket = name.indexOf('[');
        return bracket < 0 ? name : name.substring(0, bracket);
    }

    private static String readAsset(Context context, String path) {
        try (InputStream stream = context.getAssets().open(path)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = stream.read(chunk)) > 0) {
                out.write(chunk, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read shader " + path, e);
        }
    }

}
