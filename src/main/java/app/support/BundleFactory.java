/*
 * Converts key/value pairs into an android.os.Bundle, choosing the typed put method from the
 * runtime class of each value. Checks run in a fixed order and the first matching type wins, so a
 * value that fits several types goes to the earliest branch. Null values are stored with
 * putString, and arrays of objects are sorted by their component type. Any value that fits no
 * branch throws IllegalArgumentException naming its class and key. Pairs are added in argument
 * order, so a repeated key keeps the value of its last pair.
 */
package app.support;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import java.io.Serializable;

public abstract class BundleFactory {
    /**
     * Each pair's first element is the key and its second is the value; a new Bundle is built and
     * returned on every call.
     */
    public static final Bundle bundleOf(kotlin.Pair... pairArr) {
        // The pair count is only a size hint, and an empty argument list returns an empty Bundle.
        Bundle bundle = new Bundle(pairArr.length);
        for (kotlin.Pair pair : pairArr) {
            // Keys are cast to String, so a pair whose first element has another type fails here
            // with ClassCastException.
            String str = (String) pair.getFirst();
            Object obj = pair.getSecond();
            // A null value of any intended type is stored as a null String under its key.
            if (obj == null) {
                bundle.putString(str, null);
            } else {
                // Boxed primitives come first. A Kotlin Int value, for example, arrives as Integer
                // and is stored with putInt using intValue().
                boolean isBoolean = obj instanceof Boolean;
                if (isBoolean) {
                    bundle.putBoolean(str, (Boolean) obj);
                } else {
                    // Byte, Double, Float, Integer, Long and Short are read through Number only
                    // after the instanceof check has picked the exact wrapper.
                    boolean isByte = obj instanceof Byte;
                    if (isByte) {
                        bundle.putByte(str, ((Number) obj).byteValue());
                    } else {
                        boolean isChar = obj instanceof Character;
                        if (isChar) {
                            // Character has no Number form, so it is stored through charValue().
                            bundle.putChar(str, ((Character) obj).charValue());
                        } else {
                            boolean isDouble = obj instanceof Double;
                            if (isDouble) {
                                bundle.putDouble(str, ((Number) obj).doubleValue());
                            } else {
                                boolean isFloat = obj instanceof Float;
                                if (isFloat) {
                                    bundle.putFloat(str, ((Number) obj).floatValue());
                                } else {
                                    boolean isInt = obj instanceof Integer;
                                    if (isInt) {
                                        bundle.putInt(str, ((Number) obj).intValue());
                                    } else {
                                        boolean isLong = obj instanceof Long;
                                        if (isLong) {
                                            bundle.putLong(str, ((Number) obj).longValue());
                                        } else {
                                            boolean isShort = obj instanceof Short;
                                            if (isShort) {
                                                bundle.putShort(str, ((Number) obj).shortValue());
                                            } else {
                                                // Bundle is tested before Parcelable. A Bundle is
                                                // itself Parcelable, so moving this check later
                                                // would send nested bundles through putParcelable.
                                                boolean isBundle = obj instanceof Bundle;
                                                if (isBundle) {
                                                    bundle.putBundle(str, (Bundle) obj);
                                                } else {
                                                    // CharSequence comes before Parcelable, so a String
                                                    // or any text type that is also Parcelable is stored
                                                    // with putCharSequence.
                                                    boolean isCharSequence = obj instanceof CharSequence;
                                                    if (isCharSequence) {
                                                        bundle.putCharSequence(str, (CharSequence) obj);
                                                    } else {
                                                        // Parcelable is tested before Serializable further
                                                        // down, so a class implementing both is stored as
                                                        // Parcelable.
                                                        boolean isParcelable = obj instanceof Parcelable;
                                                        if (isParcelable) {
                                                            // A value such as an Intent, which is Parcelable but
                                                            // is neither a Bundle nor text, is stored here.
                                                            bundle.putParcelable(str, (Parcelable) obj);
                                                        } else {
                                                            // Primitive arrays are matched one exact element
                                                            // type at a time. An int[] cannot be taken for a
                                                            // long[], and none of them reach the Object[]
                                                            // branch.
                                                            boolean isBooleanArray = obj instanceof boolean[];
                                                            if (isBooleanArray) {
                                                                bundle.putBooleanArray(str, (boolean[]) obj);
                                                            } else {
                                                                boolean isByteArray = obj instanceof byte[];
                                                                if (isByteArray) {
                                                                    bundle.putByteArray(str, (byte[]) obj);
                                                                } else {
                                                                    boolean isCharArray = obj instanceof char[];
                                                                    if (isCharArray) {
                                                                        bundle.putCharArray(str, (char[]) obj);
                                                                    } else {
                                                                        boolean isDoubleArray = obj instanceof double[];
                                                                        if (isDoubleArray) {
                                                                            bundle.putDoubleArray(str, (double[]) obj);
                                                                        } else {
                                                                            boolean isFloatArray = obj instanceof float[];
                                                                            if (isFloatArray) {
                                                                                bundle.putFloatArray(str, (float[]) obj);
                                                                            } else {
                                                                                boolean isIntArray = obj instanceof int[];
                                                                                if (isIntArray) {
                                                                                    bundle.putIntArray(str, (int[]) obj);
                                                                                } else {
                                                                                    boolean isLongArray = obj instanceof long[];
                                                                                    if (isLongArray) {
                                                                                        bundle.putLongArray(str, (long[]) obj);
                                                                                    } else {
                                                                                        boolean isShortArray = obj instanceof short[];
                                                                                        if (isShortArray) {
                                                                                            bundle.putShortArray(str, (short[]) obj);
                                                                                        } else {
                                                                                            // The runtime class is read once and used both for
                                                                                            // the component type and for the error message in
                                                                                            // the non-array path.
                                                                                            Class cls = obj.getClass();
                                                                                            // Object[] matches any array of references whatever
                                                                                            // its declared element type, so the element class is
                                                                                            // read from the array's component type rather than
                                                                                            // from its contents.
                                                                                            boolean isObjectArray = obj instanceof Object[];
                                                                                            if (isObjectArray) {
                                                                                                Class<?> componentType = cls.getComponentType();
                                                                                                qk.k_2.d(componentType);
                                                                                                // Component checks run Parcelable, String,
                                                                                                // CharSequence, Serializable. String precedes
                                                                                                // CharSequence, so a String[] is stored with
                                                                                                // putStringArray, while a StringBuilder[] goes to
                                                                                                // putCharSequenceArray.
                                                                                                if (Parcelable.class.isAssignableFrom(componentType)) {
                                                                                                    // A Parcelable[] keeps its elements as Parcelables
                                                                                                    // instead of falling back to Serializable.
                                                                                                    bundle.putParcelableArray(str, (Parcelable[]) obj);
                                                                                                } else if (String.class.isAssignableFrom(componentType)) {
                                                                                                    bundle.putStringArray(str, (String[]) obj);
                                                                                                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                                                                                                    bundle.putCharSequenceArray(str, (CharSequence[]) obj);
                                                                                                } else if (Serializable.class.isAssignableFrom(componentType)) {
                                                                                                    bundle.putSerializable(str, (Serializable) obj);
                                                                                                } else {
                                                                                                    // An element type that matches none of the four, for
                                                                                                    // example Object in an Object[], ends here.
                                                                                                    // getCanonicalName can return null for local or
                                                                                                    // anonymous classes, and it then shows as null in
                                                                                                    // the message.
                                                                                                    String canonicalName = componentType.getCanonicalName();
                                                                                                    throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + str + "\"");
                                                                                                }
                                                                                            } else {
                                                                                                // Serializable is tested before IBinder, Size and
                                                                                                // SizeF, so any of those that is also Serializable
                                                                                                // is stored with putSerializable.
                                                                                                boolean isSerializable = obj instanceof Serializable;
                                                                                                if (isSerializable) {
                                                                                                    // A non-array Serializable such as a java.util.Date
                                                                                                    // or an enum constant is stored here.
                                                                                                    bundle.putSerializable(str, (Serializable) obj);
                                                                                                } else if (obj instanceof IBinder) {
                                                                                                    bundle.putBinder(str, (IBinder) obj);
                                                                                                } else if (obj instanceof Size) {
                                                                                                    bundle.putSize(str, (Size) obj);
                                                                                                } else if (obj instanceof SizeF) {
                                                                                                    bundle.putSizeF(str, (SizeF) obj);
                                                                                                } else {
                                                                                                    // Any other value, such as a plain object with no
                                                                                                    // recognised interface, is rejected. The pairs
                                                                                                    // already put are not undone, but the bundle is
                                                                                                    // never returned.
                                                                                                    String canonicalName2 = cls.getCanonicalName();
                                                                                                    throw new IllegalArgumentException("Illegal value type " + canonicalName2 + " for key \"" + str + "\"");
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after every pair was stored without error.
        return bundle;
    }
}
