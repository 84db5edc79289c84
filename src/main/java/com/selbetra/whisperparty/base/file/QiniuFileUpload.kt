/*
 * Uploads a file to Qiniu cloud storage from a Uri, a path or a File, signing the upload token on
 * the device and passing the stored object key to a callback on success. Each overload does the
 * same steps: it builds a put-policy JSON, Base64url-encodes it, signs that encoding with
 * HMAC-SHA1 and joins access key, signature and policy into a token. It then picks an object name
 * and hands the file to a new UploadManager. The callback runs only on a successful response;
 * failures are logged and shown as a toast, and the callback is not called.
 */
package com.selbetra.whisperparty.base.file

import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.util.MD5Util
import com.hjq.toast.Toaster
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.utils.UrlSafeBase64
import org.json.JSONObject
import java.io.File
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object QiniuFileUpload {

    // Signs the encoded put policy with the account secret key
    @Throws(Exception::class)
    private fun hmacSha1Encrypt(encryptText: String): ByteArray {
        // Here secretKey still means the top-level constant, because the local val of the same
        // name is only declared on the next line.
        val encryptKey = (secretKey).toByteArray()
        val secretKey = SecretKeySpec(encryptKey, "HmacSHA1")
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(secretKey)
        val text = encryptText.toByteArray()
        // Returns the raw 20-byte HMAC-SHA1 digest; callers Base64url-encode it before it goes
        // into the token.
        return mac.doFinal(text)
    }

    /**
     * When uri2File yields null, nothing is uploaded, no error is shown and block is never
     * invoked.
     */
    fun uploadFile(fileUri: Uri, fileName: String? = "", block: ((String) -> Unit)?) {
        try {
            val file = UriUtils.uri2File(fileUri)
            val putPolicy = JSONObject().apply {
                // The deadline is in Unix seconds, one hour ahead; for example, 1,700,000,000,000
                // ms becomes 1,700,000,000 s plus 3600, which is 1,700,003,600.
                put("deadline", System.currentTimeMillis() / 1000 + 3600)
                put("scope", BUCKEY)
                put("detectMime", 1)
            }
            val encodedPutPolicy =
                UrlSafeBase64.encodeToString(putPolicy.toString().toByteArray())
            val encodedSign =
                UrlSafeBase64.encodeToString(hmacSha1Encrypt(encodedPutPolicy))
            // The signature covers the encoded policy string, not the raw JSON, so the policy must
            // be encoded before it is signed.
            val uploadToken = "${accessKey}:${encodedSign}:${encodedPutPolicy}"
            var simpleFileName = if (fileName.isNullOrEmpty()) {
                // Appending the current time makes the name differ between calls, so the same file
                // uploaded twice gets two distinct keys.
                MD5Util.getMD5String(FileUtils.getFileName(file) + System.currentTimeMillis()).toString()
            } else {
                fileName
            }
            // Only one leading slash is removed, so "//a" becomes "/a".
            if (simpleFileName.startsWith("/")) {
                simpleFileName = simpleFileName.substring(1)
            }
            val uploadManager = UploadManager()
            if (file != null) {
                uploadManager.put(file, simpleFileName, uploadToken,
                    UpCompletionHandler { _, info, response ->
                        if (info.isOK) {
                            // block runs inside this try, so an exception thrown by the callback
                            // itself is also caught and only printed.
                            try {
                                val json = response.getString("key")
                                block?.invoke(json)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            ">>>>>>>>>>>>>>>>>> 七牛云报错了 ${info.error}".loge(tag = "qiniu")
                            // Unlike the other overloads, this one does not write the failure to
                            // LogCollector.
                            Toaster.show("上传超时，请重新上传试试吧~")
                        }
                    }, null)
            }
        } catch (e: java.lang.Exception) {
            ">>>>>>>>>>>>>>>>>> 七牛云报错了".loge(tag = "qiniu")
            // This catch covers only errors raised while building the token or starting the
            // upload; upload results arrive later in the completion handler.
            e.printStackTrace()
        }
    }

    /**
     * Same flow as the Uri overload, but it uploads by path and records failures in the room log
     * as well.
     */
    fun uploadFile(filePath: String, fileName: String? = "", block: ((String) -> Unit)?) {
        try {
            val putPolicy = JSONObject().apply {
                put("deadline", System.currentTimeMillis() / 1000 + 3600)
                put("scope", BUCKEY)
                put("detectMime", 1)
            }
            val encodedPutPolicy =
                UrlSafeBase64.encodeToString(putPolicy.toString().toByteArray())
            val encodedSign =
                UrlSafeBase64.encodeToString(hmacSha1Encrypt(encodedPutPolicy))
            val uploadToken = "${accessKey}:${encodedSign}:${encodedPutPolicy}"
            var simpleFileName = if (fileName.isNullOrEmpty()) {
                MD5Util.getMD5String(FileUtils.getFileName(filePath) + System.currentTimeMillis()).toString()
            } else {
                fileName
            }
            if (simpleFileName.startsWith("/")) {
                simpleFileName = simpleFileName.substring(1)
            }
            val uploadManager = UploadManager()
            // An empty path skips the upload silently, and block is never called.
            if (filePath.isNotEmpty()) {
                uploadManager.put(filePath, simpleFileName, uploadToken,
                    UpCompletionHandler { key, info, response ->
                        if (info.isOK) {
                            try {
                                val json = response.getString("key")
                                block?.invoke(json)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            ">>>>>>>>>>>>>>>>>> 七牛云报错了 ${info.error}".loge(tag = "qiniu")
                            LogCollector.writeRoomLog("uploadFile ${info.error}")
                            Toaster.show("上传超时，请重新上传试试吧~")
                        }
                    }, null)
            }
        } catch (e: java.lang.Exception) {
            ">>>>>>>>>>>>>>>>>> 七牛云报错了".loge(tag = "qiniu")
            e.printStackTrace()
            LogCollector.writeRoomLog("uploadFile ${e}")
        }
    }

    /**
     * This overload has no null or empty check and passes the File straight to the upload manager.
     */
    fun uploadFile(file: File, fileName: String? = "", block: ((String) -> Unit)?) {
        try {
            val putPolicy = JSONObject().apply {
                put("deadline", System.currentTimeMillis() / 1000 + 3600)
                put("scope", BUCKEY)
                put("detectMime", 1)
            }
            val encodedPutPolicy =
                UrlSafeBase64.encodeToString(putPolicy.toString().toByteArray())
            val encodedSign =
                UrlSafeBase64.encodeToString(hmacSha1Encrypt(encodedPutPolicy))
            val uploadToken = "${accessKey}:${encodedSign}:${encodedPutPolicy}"
            var simpleFileName = if (fileName.isNullOrEmpty()) {
                MD5Util.getMD5String(FileUtils.getFileName(file) + System.currentTimeMillis()).toString()
            } else {
                fileName
            }
            if (simpleFileName.startsWith("/")) {
                simpleFileName = simpleFileName.substring(1)
            }
            val uploadManager = UploadManager()
            uploadManager.put(file, simpleFileName, uploadToken,
                UpCompletionHandler { _, info, response ->
                    if (info.isOK) {
                        try {
                            val json = response.getString("key")
                            block?.invoke(json)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        ">>>>>>>>>>>>>>>>>> 七牛云报错了 ${info.error}".loge(tag = "qiniu")
                        LogCollector.writeRoomLog("uploadFile ${info.error}")
                        Toaster.show("上传超时，请重新上传试试吧~")
                    }
                }, null)
        } catch (e: java.lang.Exception) {
            ">>>>>>>>>>>>>>>>>> 七牛云报错了".loge(tag = "qiniu")
            e.printStackTrace()
            LogCollector.writeRoomLog("uploadFile ${e}")
        }
    }
}
