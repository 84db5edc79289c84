/* Stand-in for Umeng U-Link (not served): a link that opens the app is read from its own query
 * parameters; there is no install referrer here, so install parameters are never found. */
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public class MobclickLink {

    public static void getInstallParams(Context context, boolean clipBoardEnabled, UMLinkListener listener) {
        listener.onError("no install params");
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null || uri.isOpaque()) {
            listener.onError("not a link uri: " + uri);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
        listener.onLink(uri.getPath(), params);
    }
}
