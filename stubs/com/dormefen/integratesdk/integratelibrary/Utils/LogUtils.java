/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary.Utils;

import android.util.Log;

public class LogUtils {
    public static boolean isDebug = true;

    public static void e(String msg) {
        if (isDebug) {
            Log.e("XYSDK", String.valueOf(msg));
        }
    }
}
