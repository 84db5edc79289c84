package com.selbetra.whisperparty.me.activity

/**
 * Intent extra key for this screen; the writer and the reader must use the same string.
 */
private const val ENTRY_MODIFY_NIKE = "ENTRY_MODIFY_NIKE"
