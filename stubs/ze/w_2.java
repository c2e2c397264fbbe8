// Stands in for Firebase Performance's device cache under its R8 name (DispatchTask's default
// kind): a the FirebasePerfSharedPrefs preferences.
package ze;

import android.content.SharedPreferences;

public class w_2 {
    public SharedPreferences a;
}
