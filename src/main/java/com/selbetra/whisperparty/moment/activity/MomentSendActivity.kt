package com.selbetra.whisperparty.moment.activity

/**
 * Each key's string value matches its constant name exactly.
 */
const val MOMENT_TOPIC_PARAM: String = "MOMENT_TOPIC_PARAM"
const val MOMENT_EDIT_DATA: String = "MOMENT_EDIT_DATA"
