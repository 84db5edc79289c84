/*
 * A stand-in for Luban's OnCompressListener (top.zibin.luban), written from the app's calls: told
 * when compression starts and, per image, the resulting file or the error.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
