/*
 * A stand-in for the uCrop fork's UCrop (com.yalantis.ucrop, lucksiege API), written from the
 * app's calls: builds the intent of the crop screen (UCropActivity) from the source and
 * destination URIs and the options, and starts it for a result.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = PREFIX + ".OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = PREFIX + ".CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = PREFIX + ".ImageHeight";
    public static final String EXTRA_ERROR = PREFIX + ".Error";
    public static final String EXTRA_ASPECT_RATIO_X = PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = PREFIX + ".AspectRatioY";
    public static final String EXTRA_COMPRESSION_FORMAT_NAME = PREFIX + ".CompressionFormatName";
    public static final String EXTRA_HIDE_BOTTOM_CONTROLS = PREFIX + ".HideBottomControls";
    public static final String EXTRA_SHOW_CROP_FRAME = PREFIX + ".ShowCropFrame";
    public static final String EXTRA_DARK_STATUS_BAR_BLACK = PREFIX + ".isDarkStatusBarBlack";
    public static final String EXTRA_CROP_DATA_SOURCE = PREFIX + ".CropDataSource";

    /** The engine the crop screen shows its picture with (the screen runs in this process). */
    static UCropImageEngine imageEngine;

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        UCrop uCrop = new UCrop(source, destination);
        uCrop.extras.putStringArrayList(EXTRA_CROP_DATA_SOURCE, dataSource);
        return uCrop;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(context), requestCode);
    }

    public static class Options {
        private final Bundle bundle = new Bundle();

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        public void isDarkStatusBarBlack(boolean black) {
            bundle.putBoolean(EXTRA_DARK_STATUS_BAR_BLACK, black);
        }

        public void withAspectRatio(float x, float y) {
            bundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            bundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name());
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
        }
    }
}
