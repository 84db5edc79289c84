package com.selbetra.whisperparty.login.activity

/**
 * The key's value is the same as the constant's name.
 */
const val LOGIN_CODE_PHONE = "LOGIN_CODE_PHONE"
