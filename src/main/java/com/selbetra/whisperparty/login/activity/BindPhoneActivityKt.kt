/*
 * File-private Intent extra keys for a bind-phone flow: user name, password, bind type, and
 * third-party token and ids.
 */
package com.selbetra.whisperparty.login.activity

private const val BIND_USER_NAME = "BIND_USER_NAME"
private const val BIND_USER_PW = "BIND_USER_PW"
private const val BIND_TYPE = "BIND_TYPE"
private const val THIRD_TOKEN = "THIRD_TOKEN"
private const val THIRD_UN_ID = "THIRD_UN_ID"
private const val THIRD_OPEN_ID = "THIRD_OPEN_ID"
