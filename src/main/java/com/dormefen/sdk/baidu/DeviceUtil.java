/*
 * Reports whether a context's current configuration is landscape; portrait and any other
 * orientation value give false, which the SDK setup turns into portrait mode.
 */
package com.dormefen.sdk.baidu;

import android.content.Context;
import android.content.res.Configuration;

public class DeviceUtil {

    public static boolean isLanscape(Context context) {
        int ori = context.getResources().getConfiguration().orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            return false;
        }
        return false;
    }
}
