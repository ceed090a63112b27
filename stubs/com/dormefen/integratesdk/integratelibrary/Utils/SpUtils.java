/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The host's preferences, kept across starts. */
public class SpUtils {
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getSharedPreferences("xysdk", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(Context context) {
        return new SpUtils(context);
    }

    /** A flag that was never written reads true: on a fresh install "isfirst" is true. */
    public boolean getBooleanValue(String key) {
        return sp.getBoolean(key, true);
    }

    public String getStringValue(String key) {
        return sp.getString(key, null);
    }

    public void putValue(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putValue(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
