/*
 * Part of the uCrop fork stand-in (com.yalantis.ucrop): the crop screen. It shows the source
 * picture through the image engine; ✓ cuts the centred part of the requested aspect ratio with
 * Android's Bitmap API, writes it to the destination URI in the requested format and returns
 * RESULT_OK with the output URI and size; ✕ or back returns RESULT_CANCELED. It needs an
 * <activity> entry in the app's manifest.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.WindowCompat;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Builds its screen in code and crops without any user input. It cuts the centred region of the
 * requested ratio from a copy decoded with a power-of-two sample size that brings the longest side
 * to at most 2048. A 5000x3000 picture decodes at 1/4 as 1250x750, and a 1:1 request then gives
 * 750x750. In uCrop, by contrast, the user pans, zooms and rotates the picture under the crop
 * frame before the result is written.
 */
public class UCropActivity extends Activity {

    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(intent.getBooleanExtra(UCrop.EXTRA_DARK_STATUS_BAR_BLACK, false));
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        root.addView(button("✕", Gravity.START | Gravity.TOP, v -> {
            setResult(RESULT_CANCELED);
            finish();
        }));
        root.addView(button("✓", Gravity.END | Gravity.TOP, v -> crop()));
        setContentView(root);
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        if (source != null) {
            if (UCrop.imageEngine != null) {
                UCrop.imageEngine.loadImage(this, source.toString(), image);
            } else {
                try {
                    image.setImageBitmap(decode(source));
                } catch (IOException e) {
                    // nothing to show; ✓ then returns the error
                }
            }
        }
    }

    private TextView button(String text, int gravity, android.view.View.OnClickListener listener) {
        TextView view = new TextView(this);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextSize(22);
        view.setTextColor(Color.WHITE);
        view.setOnClickListener(listener);
        view.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, gravity));
        return view;
    }

    private void crop() {
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap bitmap = decode(source);
            float x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (x > 0 && y > 0) {
                if (width * y > height * x) {
                    width = Math.round(height * x / y);
                } else {
                    height = Math.round(width * y / x);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap,
                    (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
            String formatName = intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT_NAME);
            Bitmap.CompressFormat format = formatName == null
                    ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
            try (OutputStream out = ContentResolver.SCHEME_FILE.equals(destination.getScheme())
                    ? new FileOutputStream(destination.getPath())
                    : getContentResolver().openOutputStream(destination)) {
                if (out == null) {
                    throw new IOException("cannot write " + destination);
                }
                // Quality is fixed at 90 here, whereas uCrop reads it from the compression quality
                // option and uses 90 only as its default.
                cropped.compress(format, 90, out);
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, destination)
                    .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) width / height)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, height));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Bitmap decode(Uri source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = open(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + source);
            }
            return bitmap;
        }
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                ? new FileInputStream(uri.getPath())
                : getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }
}
