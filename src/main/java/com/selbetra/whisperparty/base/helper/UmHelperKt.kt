/*
 * Holds the Umeng app keys for the regular and test setups, private to this file.
 */
package com.selbetra.whisperparty.base.helper

private val UM_KEY = "YOUR_UM_APP_KEY"

private val UM_KEY_TEST = "YOUR_UM_APP_KEY_TEST"
