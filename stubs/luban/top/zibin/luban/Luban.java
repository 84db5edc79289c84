/*
 * A stand-in for Luban (top.zibin.luban), written from the app's calls: compresses images off the
 * main thread with Android's Bitmap API (downsampled to at most MAX_SIDE pixels on the long side,
 * saved as JPEG in the target directory) and reports each resulting file on the main thread.
 * Images at or under the ignoreBy size, or refused by the filter, are handed back as they are.
 */
package top.zibin.luban;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Luban {

    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 60;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreByKb = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(Uri uri) {
            sources.add(ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? new File(uri.getPath()) : uri);
            return this;
        }

        public Builder load(String path) {
            sources.add(path.startsWith(ContentResolver.SCHEME_CONTENT + ":") ? Uri.parse(path) : new File(path));
            return this;
        }

        public Builder load(List<File> files) {
            sources.addAll(files);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreByKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            List<Object> todo = new ArrayList<>(sources);
            OnCompressListener l = listener;
            WORKER.execute(() -> {
                main.post(() -> {
                    if (l != null) l.onStart();
                });
                for (Object source : todo) {
                    try {
                        File result = compress(source);
                        main.post(() -> {
                            if (l != null) l.onSuccess(result);
                        });
                    } catch (Throwable e) {
                        main.post(() -> {
                            if (l != null) l.onError(e);
                        });
                    }
                }
            });
        }

        private File compress(Object source) throws IOException {
            String path = source instanceof Uri ? ((Uri) source).getPath() : ((File) source).getAbsolutePath();
            byte[] bytes = read(source);
            boolean wanted = predicate == null || predicate.apply(path);
            if (source instanceof File && (!wanted || bytes.length <= ignoreByKb * 1024L)) {
                return (File) source;
            }
            File out = new File(outputDir(), System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            if (!wanted || bytes.length <= ignoreByKb * 1024L) {
                write(out, bytes);
                return out;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + path);
            }
            int sample = 1;
            // Unlike Luban, which uses its own size rule and rotates JPEGs by their EXIF
            // orientation, this stub only doubles the sample size until the long side fits
            // MAX_SIDE and never rotates. For example, a 4000×3000 image gives 4000 at sample 1,
            // 2000 at sample 2 and 1000 at sample 4, so it is decoded at sample 4.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                throw new IOException("cannot decode: " + path);
            }
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private File outputDir() {
            if (targetDir != null) {
                File dir = new File(targetDir);
                if ((dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
                    return dir;
                }
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            return dir;
        }

        private byte[] read(Object source) throws IOException {
            try (InputStream in = source instanceof Uri
                    ? context.getContentResolver().openInputStream((Uri) source)
                    : new FileInputStream((File) source)) {
                if (in == null) {
                    throw new IOException("cannot open " + source);
                }
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[16 * 1024];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toByteArray();
            }
        }

        private static void write(File out, byte[] bytes) throws IOException {
            try (OutputStream stream = new FileOutputStream(out)) {
                stream.write(bytes);
            }
        }
    }
}
