package com.selbetra.whisperparty.room.widget.gift

import com.bumptech.glide.Glide
import java.io.File

// Downloads the effect through Glide's cache and blocks until the local file is ready
internal suspend fun AnimEffectView.loadMp4File(effectUrl: String): File =
    Glide.with(context).asFile().load(effectUrl).submit().get()
