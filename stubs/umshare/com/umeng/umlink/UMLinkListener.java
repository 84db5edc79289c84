/* Stand-in for Umeng U-Link (com.umeng.umsdk link, not served): the answers to a link look-up. */
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> parameterMap);

    void onInstall(HashMap<String, String> parameterMap, Uri uri);

    void onError(String errorInfo);
}
