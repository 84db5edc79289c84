package com.selbetra.whisperparty.moment.fragment

/**
 * Top-level constant, so every caller shares this exact key string.
 */
const val NOTICE_TYPE = "NOTICE_TYPE"
