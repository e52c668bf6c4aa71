/*
 * Reads the signed-in user's uniqueId and token from the private "user" preferences file; a key
 * that was never written gives an empty string, never null.
 */
package com.galtevel.freecashwallet.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    private final SharedPreferences preferences;

    public Preferences(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public String getUniqueId() {
        return preferences.getString("uniqueId", "");
    }

    public String getToken() {
        return preferences.getString("token", "");
    }
}
