package com.selbetra.whisperparty.moment.activity

/**
 * Top-level constants, so other files use them without a class prefix.
 */
const val TOPIC_ID = "TOPIC_ID"
const val TOPIC_TYPE = "TOPIC_TYPE"
