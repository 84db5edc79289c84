package com.selbetra.whisperparty.me.activity

/**
 * File-private keys for this file only.
 */
private const val ENTRY_WX = "ENTRY_WX"
private const val ENTRY_QQ = "ENTRY_QQ"
