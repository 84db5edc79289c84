/*
 * Computes MD5 digests of a string or of a file's bytes and renders each digest as lowercase hex,
 * two digits per byte, so every result is 32 characters long.
 */
package com.selbetra.whisperparty.base.util

import java.io.File
import java.security.MessageDigest

/**
 * MD5 摘要，结果为 32 位小写十六进制
 */
object MD5Util {

    /**
     * The %02x pattern keeps the leading zero, so byte 0x0a gives "0a" rather than "a".
     */
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    fun getMD5String(text: String): String {
        // Kotlin's toByteArray encodes as UTF-8 by default, so the same text hashes the same way
        // on every device.
        return hex(MessageDigest.getInstance("MD5").digest(text.toByteArray()))
    }

    fun getFileMD5String(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        // The file is read in 8 KB chunks, so a large file is never held in memory at once, and
        // use closes the stream even if reading throws.
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return hex(digest.digest())
    }
}
