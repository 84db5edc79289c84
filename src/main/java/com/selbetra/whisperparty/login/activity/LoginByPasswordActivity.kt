package com.selbetra.whisperparty.login.activity

/**
 * The key's value is the same as the constant's name.
 */
const val LOGIN_PW_PHONE = "LOGIN_PW_PHONE"
