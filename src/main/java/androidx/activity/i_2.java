/*
 * Exposes one static, mutable SharedPreferences field, which stays null until some code assigns
 * it.
 */
package androidx.activity;

import android.content.SharedPreferences;

/** Holds the "MyPrefs" preferences that the screens share. */
public final class i_2 {
    public static SharedPreferences h;
}
