/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary.Utils;

import android.content.Context;

public class ResourceUtil {
    /** The id of the string resource with this name in the app's package. */
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
