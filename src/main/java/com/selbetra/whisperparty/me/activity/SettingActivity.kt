package com.selbetra.whisperparty.me.activity

/**
 * Public, unlike the private extra keys, so other files can share it.
 */
const val ENTRY_SET_UP = "ENTRY_SET_UP"
