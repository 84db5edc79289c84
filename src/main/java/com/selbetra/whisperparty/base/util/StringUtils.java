/*
 * Cuts text to a given length and adds an ellipsis, or returns the fallback for null or empty
 * text.
 */
package com.selbetra.whisperparty.base.util;

import android.text.TextUtils;

public class StringUtils {

    public static String subString(String str, int length, String defaultStr) {
        if (TextUtils.isEmpty(str)) {
            return defaultStr;
        }
        if (str.length() > length) {

            return str.substring(0, length) + "...";
        }

        return str;
    }
}
