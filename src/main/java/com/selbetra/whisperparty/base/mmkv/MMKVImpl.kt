/*
 * Wraps one MMKV instance with put overloads and typed getters that turn missing keys into fixed
 * defaults. Subclasses add named properties that call these methods with their own keys.
 */
package com.selbetra.whisperparty.base.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * Subclasses override mmkv and pass the same instance to this constructor, and the base methods
 * read it through that override. It must be public because the inline getParcelable reads it at
 * the call site.
 */
open class MMKVImpl(open val mmkv: MMKV) {
    /**
     * Only the listed types are written. Null or any other type writes nothing.
     * A Parcelable or Set typed as Any lands here too.
     */
    fun put(key: String, value: Any?) { when (value) {
        is String -> mmkv.encode(key, value)
        is Float -> mmkv.encode(key, value)
        is Boolean -> mmkv.encode(key, value)
        is Int -> mmkv.encode(key, value)
        is Long -> mmkv.encode(key, value)
        is Double -> mmkv.encode(key, value)
        is ByteArray -> mmkv.encode(key, value)
        else -> false
    } }

    /**
     * A null value writes nothing and returns false; otherwise the result is whatever encode
     * reports.
     */
    fun <T : Parcelable?> put(key: String, t: T?): Boolean {
        return if (t == null) {
            false
        } else mmkv.encode(key, t)
    }

    fun put(key: String, sets: Set<String>?): Boolean {
        return if (sets == null) {
            false
        } else mmkv.encode(key, sets)
    }

    /**
     * A missing key reads as an empty string, and a null from decodeString is also turned into
     * one, so the result is never null.
     */
    fun getString(key: String): String {
        return mmkv.decodeString(key, "") ?: ""
    }

    fun getInt(key: String): Int {
        return mmkv.decodeInt(key, 0)
    }

    fun getDouble(key: String): Double {
        return mmkv.decodeDouble(key, 0.0)
    }

    fun getLong(key: String): Long {
        return mmkv.decodeLong(key, 0L)
    }

    fun getBoolean(key: String): Boolean {
        return mmkv.decodeBool(key, false)
    }

    fun getFloat(key: String): Float {
        return mmkv.decodeFloat(key, 0f)
    }

    /**
     * Unlike the other getters, this one has no default and returns null for a missing key.
     */
    fun getByteArray(key: String): ByteArray? {
        return mmkv.decodeBytes(key)
    }

    inline fun <reified T: Parcelable?> getParcelable(key: String) : T? {
        return mmkv.decodeParcelable(key, T::class.java)
    }

    fun getStringSet(key: String): Set<String>? {
        return mmkv.decodeStringSet(key, emptySet())
    }

    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }

    /**
     * Removes every key in this instance's space only; other spaces keep their data.
     */
    fun clearAll() {
        mmkv.clearAll()
    }
}
