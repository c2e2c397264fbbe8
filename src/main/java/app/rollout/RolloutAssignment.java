/*
 * Value type for one rollout assignment: rollout and variant ids, a parameter key and value, and a
 * template version. Equality and hashing use exactly these five fields, so equal assignments
 * collapse in hashed collections. The string fields must be non-null, because equals and hashCode
 * call their methods directly.
 */
package app.rollout;

import t.g1_2;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String str, String str2, String str3, String str4, long j) {
        this.rolloutId = str;
        this.variantId = str2;
        this.parameterKey = str3;
        this.parameterValue = str4;
        this.templateVersion = j;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutAssignmentBase) {
            RolloutAssignment rolloutAssignment = (RolloutAssignment) obj;
            // Strings are compared first and the version last. Any mismatch returns false.
            if (this.rolloutId.equals(rolloutAssignment.rolloutId) && this.variantId.equals(rolloutAssignment.variantId) && this.parameterKey.equals(rolloutAssignment.parameterKey) && this.parameterValue.equals(rolloutAssignment.parameterValue)) {
                if (this.templateVersion == rolloutAssignment.templateVersion) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from rolloutId's hash XOR 1000003. Each later string hash is XORed in after the
        // running value is multiplied by 1000003.
        int hashCode = ((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode();
        long j = this.templateVersion;
        // The long version is folded to an int by XORing its high and low halves. Version 1
        // contributes 1, and so does 2^32, whose halves are both 1 after the shift.
        return (hashCode * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutAssignment{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append(", parameterKey=");
        sb.append(this.parameterKey);
        sb.append(", parameterValue=");
        sb.append(this.parameterValue);
        sb.append(", templateVersion=");
        return g1_2.h(this.templateVersion, "}", sb);
    }
}
