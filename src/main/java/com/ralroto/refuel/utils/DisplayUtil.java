package com.ralroto.refuel.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Display helpers.
 */
public class DisplayUtil {

    /**
     * Lays the screen out at the device's own density, whatever display size the user has chosen
     * in the system settings.
     */
    public static void disabledDisplayDpiChange(Resources res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Configuration newConfig = res.getConfiguration();
            newConfig.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
    }
}
