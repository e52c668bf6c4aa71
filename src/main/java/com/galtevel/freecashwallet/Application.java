/*
 * Creates one Preferences when the app starts and keeps it in a static field, so fragments can
 * read the stored user without a Context.
 */
package com.galtevel.freecashwallet;

import com.galtevel.freecashwallet.utils.Preferences;

public class Application extends android.app.Application {
    public static Preferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new Preferences(this);
    }
}
