/*
 * A stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup), written from the app's calls: how
 * the image viewer gets the view of each picture (hiding the progress bar once loaded), the
 * snapshot of a picture, and a picture's file.
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface XPopupImageLoader {

    View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView snapshotView,
                   ProgressBar progressBar);

    void loadSnapshot(Object uri, PhotoView snapshot, ImageView srcView);

    File getImageFile(Context context, Object uri);
}
