/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary.Utils;

import android.content.Context;

public class CommonUtils {
    public static String getString(Context context, String name) {
        return context.getString(ResourceUtil.getStringId(context, name));
    }
}
