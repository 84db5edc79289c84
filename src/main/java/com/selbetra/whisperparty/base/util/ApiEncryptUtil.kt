package com.selbetra.whisperparty.base.util

import java.net.URLDecoder
import java.security.MessageDigest

/**
 * Request signing and the shared keys of the API.
 */
object ApiEncryptUtil {

    /** DES key of passwords sent to the server (DESUtil.DESAndBase64). */
    const val DES_ENCRYPT_KEY_PASSWORD = "wpDes2024Key8"

    /** Secret appended to the signed text; the server signs with the same one. */
    private const val SIGN_SECRET = "wpSign7Hc3Kx"

    /**
     * The signature of a request: its parameters sorted by name, joined as `k=v&k=v`, then
     * `&secret=SIGN_SECRET`, MD5 in upper-case hex. Empty values take part like any other.
     */
    fun paramsToSign(params: Map<String, String>): String {
        val text = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" } +
            "&secret=" + SIGN_SECRET
        return MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02X".format(it) }
    }

    /**
     * Parses `a=1&b=2` (URL-encoded) into an ordered map. A pair without `=` maps to "".
     */
    fun urlEncodeToMap(body: String): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        if (body.isEmpty()) return map
        for (pair in body.split("&")) {
            if (pair.isEmpty()) continue
            val i = pair.indexOf('=')
            val key = if (i < 0) pair else pair.substring(0, i)
            val value = if (i < 0) "" else pair.substring(i + 1)
            map[URLDecoder.decode(key, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
        }
        return map
    }
}
