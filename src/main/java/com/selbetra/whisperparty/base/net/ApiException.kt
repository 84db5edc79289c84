package com.selbetra.whisperparty.base.net

/**
 * A failed server answer: the business code and the message the server sent with it.
 */
class ApiException(val code: Int, val msg: String) : Exception(msg)
