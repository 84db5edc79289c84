/*
 * A stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup), written from the app's calls: how
 * the image viewer loads each picture into its view.
 */
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
