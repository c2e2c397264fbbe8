// Stand-in for an R8-outlined string step under the name the decompiled l1_2 (kind 23) calls it
// by: prefix, then value, then the suffix character.
package support;

public final class Texts {
    private Texts() {
    }

    public static String joinWithSuffix(char suffix, String prefix, String value) {
        return prefix + value + suffix;
    }
}
