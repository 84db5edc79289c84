/*
 * Downloads a URL to a file as a cold Flow on the IO dispatcher. Each collection runs a fresh
 * blocking OkHttp call, streams the body to a side file in 8 KB chunks, and emits progress
 * percentages. It emits Success once the side file is renamed into place. An exception thrown
 * inside the download, such as a non-2xx status, a missing body or a failed rename, ends the flow
 * with one Error state instead of reaching the collector.
 */
package com.selbetra.whisperparty.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * 用 OkHttp 把 url 下载到 file，进度 (0..100，只在变化时) 和结果以 DownloadState 发出
 */
object DownloadHelper {

    /**
     * One client is built on first use and shared by every download.
     */
    private val client by lazy { OkHttpClient() }

    fun download(url: String, file: File): Flow<DownloadState> = flow {
        val request = Request.Builder().url(url).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("empty body")
            // OkHttp reports -1 when the size is unknown; total is then not positive, and the flow
            // emits no Downloading state, only Success or Error.
            val total = body.contentLength()
            file.parentFile?.mkdirs()
            // written to a temporary file first, so a broken download never leaves a partial apk
            val part = File(file.path + ".part")
            // Starts at -1 so the first computed percentage, even 0, differs and is emitted.
            var lastProcess = -1
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            // Multiplying before dividing, in Long, keeps small fractions from
                            // truncating to 0; for example, 3,000 of 12,000 bytes gives 300,000 /
                            // 12,000 = 25.
                            val process = (done * 100 / total).toInt()
                            if (process != lastProcess) {
                                lastProcess = process
                                emit(DownloadState.Downloading(process))
                            }
                        }
                    }
                }
            }
            // Clears any existing target so the rename only has to move the side file into an
            // empty path.
            if (file.exists()) file.delete()
            // renameTo reports failure by returning false rather than throwing, so false is turned
            // into an IOException, which the catch below maps to Error.
            if (!part.renameTo(file)) throw IOException("rename failed: $file")
            emit(DownloadState.Success(file))
        }
    }.catch { emit(DownloadState.Error(it)) }.flowOn(Dispatchers.IO)
}
