package com.galtevel.freecashwallet.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's uniqueId and token, as stored in the "user" preferences.
 */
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
