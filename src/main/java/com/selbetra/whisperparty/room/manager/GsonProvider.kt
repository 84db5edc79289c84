package com.selbetra.whisperparty.room.manager

import com.google.gson.Gson

/**
 * invoke lets callers write GsonProvider() like a constructor call.
 */
internal object GsonProvider {
    // Creates a new Gson instance on every call
    operator fun invoke(): Gson = Gson()
}
