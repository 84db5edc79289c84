/*
 * Lets screens pick or shoot an image, optionally crop it to a square with UCrop, and hand back a
 * File through callbacks. There are two paths. In the launcher path, initActivity registers two
 * result handlers, and cropFromCamera starts the camera; the first handler crops the photo and the
 * second compresses the crop, with the shared source and destination fields linking the steps.
 * Each PictureSelector method (picSelect, picSelectNoCrop, both openCamera overloads,
 * picSelectChat, picSelectMoods) runs a self-contained flow per call. release drops the launchers,
 * so initActivity must run again before cropFromCamera can work.
 */
package com.selbetra.whisperparty.base.weight.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.util.GlideEngine
import com.selbetra.whisperparty.base.util.LuBanUtil
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.umeng.socialize.utils.DeviceConfigInternal
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import top.zibin.luban.OnCompressListener

object PicHandle {
    /**
     * Launches the UCrop screen. It is set by initActivity, launched only from the camera-result
     * handler, and set back to null by release.
     */
    private var startCropForResult: ActivityResultLauncher<Intent>? = null
    var activity: AppCompatActivity? = null
    /**
     * Launches the system camera. cropFromCamera launches it through a safe call, so before
     * initActivity or after release nothing starts.
     */
    private var startActivityForResult: ActivityResultLauncher<Intent>? = null
    /**
     * File Uri that UCrop writes the cropped image to, and that the crop handler compresses.
     * cropFromCamera sets it, and both handlers read it, so only one camera-crop flow can be in
     * progress at a time.
     */
    private var destination: Uri? = null
    /**
     * FileProvider Uri of the file the camera writes its full-size photo into; it becomes the crop
     * input.
     */
    private var source: Uri? = null

    /**
     * 图片压缩后的回调
     */
    fun initActivity(activity: AppCompatActivity, callback: (File?) -> Unit) {
        // registerForActivityResult has to be called before the activity reaches STARTED, so
        // initActivity belongs in onCreate. On RESULT_OK this handler compresses the image at
        // destination. A cancelled crop, or a null destination, reaches no callback at all.
        val startCropForResult = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (destination != null) {
                    // The compressed File arrives through onSuccess. onError turns any compression
                    // failure into callback(null).
                    LuBanUtil.asynchronous(activity, destination!!, object : OnCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(file: File) {
                            callback(file)
                        }

                        override fun onError(e: Throwable?) {
                            e?.printStackTrace()
                            callback(null)
                        }
                    })
                }
            }
        }
        this.startCropForResult = startCropForResult

        // Runs when the camera app returns. It needs RESULT_OK plus both Uris from cropFromCamera,
        // and otherwise does nothing and gives no callback.
        val startActivityForResult = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            //还记得UCrop.of中传入的source和destination么
            if (result.resultCode == Activity.RESULT_OK && source != null && destination != null) {
                // UCrop reads the camera photo from source and writes the crop to destination,
                // which the crop handler later reads.
                val uCrop: UCrop = UCrop.of(source!!, destination!!)
                uCrop.setImageEngine(object : UCropImageEngine {
                    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                        // Returns early when the PictureSelector helper rejects the context, so
                        // Glide is never handed that context.
                        if (!ActivityCompatHelper.assertValidRequest(context)) {
                            return
                        }
                        Glide.with(context).load(url).into(imageView)
                    }

                    override fun loadImage(
                        context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int,
                        call: UCropImageEngine.OnCallbackListener<Bitmap>?
                    ) {
                        // Loads through DeviceConfigInternal.context rather than the nullable
                        // context parameter. override caps the decoded bitmap at the maxWidth by
                        // maxHeight that UCrop asks for.
                        Glide.with(DeviceConfigInternal.context).asBitmap()
                            .override(maxWidth, maxHeight)
                            .load(url)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    call?.onCall(resource)
                                }

                                // Answers UCrop with null when the load is cleared, so its
                                // listener still gets a call.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                    call?.onCall(null)
                                }
                            })
                    }
                }) //设置图片加载引擎
                uCrop.withOptions(getCropOptions())
                //启动裁剪Activity
                this.startCropForResult?.launch(uCrop.getIntent(activity))
            }
        }
        this.startActivityForResult = startActivityForResult
    }

    /**
     * 创建输出图片的Uri
     * @return Uri
     */
    private fun buildUri(): Uri {
        //给输出文件指定名称、后缀
        val rootDir = File(Environment.getExternalStorageDirectory().toString() + File.separator + "crop")
        // mkdir creates only the last folder level. A failure is logged, not thrown, and the Uri
        // is still returned.
        if (!rootDir.exists()) {
            try {
                val result = rootDir.mkdir()
                "generateUri $rootDir result: ${if (result) "succeeded" else "failed"}".loge("crop")
            } catch (e: Exception) {
                e.printStackTrace()
                "generateUri failed: $rootDir  >>> e:${e.printStackTrace()}".loge("crop")
            }
        }
        // For example, currentTimeMillis 1234 gives "imagecrop-1234.jpg". Two calls within the
        // same millisecond get the same name.
        val nameBase = String.format("imagecrop-%d.jpg", System.currentTimeMillis())
        // Appends the name to rootDir's file: Uri, and logs the result under the "crop" tag.
        return Uri.fromFile(rootDir).buildUpon().appendPath(nameBase).build().also { it.toString().loge("crop") }
    }

    /**
     * 配置裁剪Activity
     * @return Options
     */
    private fun getCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(true)//隐藏底部控件
        options.isDarkStatusBarBlack(true)
        // A 1:1 ratio forces a square crop, e.g. a 300 by 300 region.
        options.withAspectRatio(1f, 1f);//图片宽高比:1/1 正方形
        //设置裁剪后保存的图片格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setShowCropFrame(false)//隐藏裁剪框外边框
        return options
    }

    /**
     * Opens the gallery for one image with no camera tile. PictureSelector crops the image through
     * the engine below, but GIF and WEBP skip the crop. The chosen file is then compressed, and
     * the result or null goes to callback.
     */
    fun picSelect(context: Context, callback: (File?) -> Unit) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
            .setPermissionsInterceptListener(OnPermissionsInterceptListenerImpl())
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                val uCrop: UCrop = UCrop.of(srcUri, destinationUri, dataSource)
                uCrop.setImageEngine(object : UCropImageEngine {
                    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                        if (!ActivityCompatHelper.assertValidRequest(context)) {
                            return
                        }
                        Glide.with(context).load(url).into(imageView)
                    }

                    override fun loadImage(
                        context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int,
                        call: UCropImageEngine.OnCallbackListener<Bitmap>?
                    ) {
                        Glide.with(DeviceConfigInternal.context).asBitmap()
                            .override(maxWidth, maxHeight)
                            .load(url)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    call?.onCall(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    call?.onCall(null)
                                }
                            })
                    }
                })
                uCrop.withOptions(getCropOptions())
                uCrop.start(context, fragment, requestCode)
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                // Only the first item is used. Its availablePath is turned into a File by
                // uri2File, falling back to a path lookup when that returns null.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    LogCollector.writeRoomLog(">>>>>>> picSelect onResult ${result?.size}")
                    if (CollectionUtils.isNotEmpty(result)) {
                        result?.get(0)?.run {
                            // Compression runs asynchronously, so callback fires later from
                            // onSuccess, or from onError with null.
                            LuBanUtil.asynchronous(context,
                                UriUtils.uri2File(Uri.parse(availablePath)) ?: FileUtils.getFileByPath(availablePath),
                                object : OnCompressListener {
                                    override fun onStart() {
                                    }

                                    override fun onSuccess(file: File) {
                                        LogCollector.writeRoomLog(">>>>>>> picSelect onStart")
                                        callback(file)
                                    }

                                    override fun onError(e: Throwable?) {
                                        LogCollector.writeRoomLog(">>>>>>> picSelect onError:${e?.printStackTrace()}")
                                        callback(null)
                                    }
                                })
                        }
                    }
                }

                // Cancel delivers null, so a caller waiting for an image can finish.
                override fun onCancel() {
                    callback(null)
                    LogCollector.writeRoomLog(">>>>>>> picSelect onCancel")
                }
            })
    }

    /**
     * Gallery picking of up to maxSelectNum images, with GIF and WEBP allowed and no crop. All
     * picks are compressed in one batch.
     */
    fun picSelectNoCrop(context: Context, maxSelectNum: Int, callback: (File?) -> Unit) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setMaxSelectNum(maxSelectNum).setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false).isGif(true).isWebp(true)
            .setPermissionsInterceptListener(OnPermissionsInterceptListenerImpl())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    LogCollector.writeRoomLog(">>>>>>> picSelectNoCrop onResult ${result?.size}")
                    if (CollectionUtils.isNotEmpty(result)) {
                        //倒入arraylist，把uri转换成file
                        val list = ArrayList<File>()
                        // For each pick, a null uri2File result makes the file come from the path
                        // lookup and skips the rest of the lambda; otherwise the uri2File result
                        // is added.
                        result?.forEach { it1 ->
                            UriUtils.uri2File(Uri.parse(it1?.availablePath)) ?: run {
                                list.add(FileUtils.getFileByPath(it1?.availablePath))
                                return@forEach
                            }
                            list.add(UriUtils.uri2File(Uri.parse(it1?.availablePath)))
                        }
                        //传入list进行批量压缩
                        LuBanUtil.asynchronous(context, list, object : OnCompressListener {
                            override fun onStart() {
                            }
                            override fun onSuccess(file: File) {
                                callback(file)
                                list.clear()
                                LogCollector.writeRoomLog(">>>>>>> picSelectNoCrop onSuccess")
                            }
                            override fun onError(e: Throwable?) {
                                callback(null)
                                list.clear()
                                LogCollector.writeRoomLog(">>>>>>> picSelectNoCrop onError:${e?.printStackTrace()}")
                            }
                        })
                    }
                }
                // Unlike picSelect, cancelling here never calls callback.
                override fun onCancel() {
                    LogCollector.writeRoomLog(">>>>>>> picSelectNoCrop onCancel")
                }
            })
    }

    /**
     * Takes a photo through PictureSelector's camera, crops it square via the engine, compresses
     * it by path, and passes the File or null to callback. No permission interceptor is set on
     * this path.
     */
    fun openCamera(context: Context, callback: (File?) -> Unit) {
        //启动相机
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            //裁剪
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                val uCrop: UCrop = UCrop.of(srcUri, destinationUri, dataSource)
                uCrop.setImageEngine(object : UCropImageEngine {
                    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                        if (!ActivityCompatHelper.assertValidRequest(context)) {
                            return
                        }
                        Glide.with(context).load(url).into(imageView)
                    }

                    override fun loadImage(
                        context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int,
                        call: UCropImageEngine.OnCallbackListener<Bitmap>?
                    ) {
                        Glide.with(DeviceConfigInternal.context).asBitmap()
                            .override(maxWidth, maxHeight)
                            .load(url).into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    call?.onCall(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    call?.onCall(null)
                                    // This bitmap engine also logs when the load is cleared.
                                    LogCollector.writeRoomLog(">>>>>>> openCamera onLoadCleared")
                                }
                            })
                    }
                })
                uCrop.withOptions(getCropOptions())
                uCrop.start(context, fragment, requestCode)
            }.forResult(object : OnResultCallbackListener<LocalMedia> {
                // Here result is declared non-null, unlike the other listeners in this object.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    LogCollector.writeRoomLog(">>>>>>> openCamera onResult ${result.size}")
                    if (CollectionUtils.isNotEmpty(result)) {
                        // Compresses by path string. If availablePath were null, toString would
                        // pass the text "null".
                        LuBanUtil.asynchronous(context, result[0]?.availablePath.toString(), object : OnCompressListener {
                            override fun onStart() {

                            }

                            override fun onSuccess(file: File) {
                                callback(file)
                                LogCollector.writeRoomLog(">>>>>>> openCamera onSuccess")
                            }

                            override fun onError(e: Throwable?) {
                                callback(null)
                                LogCollector.writeRoomLog(">>>>>>> openCamera onError:${e?.printStackTrace()}")
                            }
                        })
                    }
                }

                // Cancelling never calls callback.
                override fun onCancel() {
                    LogCollector.writeRoomLog(">>>>>>> openCamera onCancel")
                }
            })
    }

    /**
     * An overload with a four-argument callback: camera capture with no crop and no compression.
     * It returns the raw file together with the media's duration, width and height. Its log lines
     * use the picSelectChat tag.
     */
    fun openCamera(context: Context, callback: (File?, Long, Int, Int) -> Unit?) {
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setPermissionsInterceptListener(OnPermissionsInterceptListenerImpl())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    LogCollector.writeRoomLog(">>>>>>> picSelectChat onResult ${result?.size}")
                    if (CollectionUtils.isNotEmpty(result)) {
                        result?.get(0)?.run {
                            val file = UriUtils.uri2File(Uri.parse(availablePath)) ?: FileUtils.getFileByPath(availablePath)
                            callback(file, duration, width, height)
                        }
                    }
                }

                override fun onCancel() {
                    LogCollector.writeRoomLog(">>>>>>> picSelectChat onCancel")
                    // Cancel reports null with zero duration and size.
                    callback(null, 0L, 0, 0)
                }
            })
    }

    /**
     * Like the four-argument openCamera, but picks one image from the gallery with no camera tile.
     * The uncompressed file and its duration, width and height go to callback.
     */
    fun picSelectChat(context: Context, callback: (File?, Long, Int, Int) -> Unit?) {
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine()).isDisplayCamera(false)
            .setPermissionsInterceptListener(OnPermissionsInterceptListenerImpl())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    LogCollector.writeRoomLog(">>>>>>> picSelectChat onResult ${result?.size}")
                    if (CollectionUtils.isNotEmpty(result)) {
                        result?.get(0)?.run {
                            val file = UriUtils.uri2File(Uri.parse(availablePath)) ?: FileUtils.getFileByPath(availablePath)
                            callback(file, duration, width, height)
                        }
                    }
                }

                override fun onCancel() {
                    LogCollector.writeRoomLog(">>>>>>> picSelectChat onCancel")
                    callback(null, 0L, 0, 0)
                }
            })
    }

    /**
     * Picks one GIF (the query is limited to image/gif) and returns it uncompressed, but only if
     * it is square.
     */
    fun picSelectMoods(context: Context, callback: (File?) -> Unit) {
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setMaxSelectNum(1).setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false).isGif(true).setQueryOnlyMimeType("image/gif")
            .setPermissionsInterceptListener(OnPermissionsInterceptListenerImpl())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    LogCollector.writeRoomLog(">>>>>>> picSelectMoods onResult ${result?.size}")
                    if (CollectionUtils.isNotEmpty(result)) {
                        result?.get(0)?.run {
                            // For example, 200 by 200 passes. 200 by 300 only shows a toast, and
                            // callback is not called.
                            if (width == height) {
                                val file = UriUtils.uri2File(Uri.parse(availablePath)) ?: FileUtils.getFileByPath(availablePath)
                                callback(file)
                            } else {
                                Toaster.show("请上传正方形的动态头像~")
                            }
                        }
                    }
                }

                override fun onCancel() {
                    LogCollector.writeRoomLog(">>>>>>> picSelectMoods onCancel")
                    // Cancel delivers null.
                    callback(null)
                }
            })
    }

    /**
     * Starts the launcher flow: camera, then the crop handler, then compression, then
     * initActivity's callback. initActivity must have run, and release must not have run since.
     */
    fun cropFromCamera() {
        // source must be set before launching, because the camera app writes the full-size photo
        // to EXTRA_OUTPUT. It is the app's FileProvider URI of that file: from Android 7.0 a file
        // URI handed to another app throws.
        source = FileProvider.getUriForFile(Utils.getApp(), "${Utils.getApp().packageName}.FileProvider", File(buildUri().path!!))
        // EXTRA_OUTPUT makes the camera write the full image to source instead of returning only a
        // thumbnail.
        val launchCameraApp = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, source)
        startActivityForResult?.launch(launchCameraApp)
        // Set after launch but before any result, because results arrive later on the main thread.
        // A separate buildUri call keeps the crop output apart from the photo file.
        destination = buildUri()
    }

    /**
     * Only the launchers are cleared; source and destination keep their last values.
     */
    fun release() {
        startActivityForResult = null
        startCropForResult = null
    }
}
