/*
 * Writes a debug log line; String.valueOf turns any tag object, including null, into the tag text.
 */
package com.ralroto.refuel.utils;

import android.util.Log;

/**
 * Debug log.
 */
public class LogUtils {

    public static void d(Object tag, String msg) {
        Log.d(String.valueOf(tag), msg);
    }
}
