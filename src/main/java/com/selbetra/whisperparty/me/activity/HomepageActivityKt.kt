/*
 * Declares a file-private intent extra key under a fixed JVM class name.
 */
@file:JvmName("HomepageActivityKt")

package com.selbetra.whisperparty.me.activity

private const val ENTRY_TARGET_UID: String = "targetUid"
