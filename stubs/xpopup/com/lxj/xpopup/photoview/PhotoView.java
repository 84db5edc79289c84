/*
 * A stand-in for XPopup's PhotoView (com.lxj.xpopup.photoview), written from the app's calls: the
 * view a picture of the image viewer is shown in (the stand-in does not zoom).
 */
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
