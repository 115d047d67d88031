/*
 * Reads the installed app's versionName from the PackageManager.
 */
package com.ralroto.refuel.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public class PackageUtils {

    /**
     * The manifest's versionName, e.g. "1.0".
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // The lookup is of this app's own package, and an empty string stands in if it fails.
            return "";
        }
    }
}
