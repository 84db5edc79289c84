@file:JvmName("MomentDetailsActivityKt")

package com.selbetra.whisperparty.moment.activity

/**
 * 动态id键
 */
const val MOMENT_ID:String = "MOMENT_ID"

/**
 * 动态At用户id键
 */
const val MOMENT_AT_ID:String = "MOMENT_AT_ID"
/**
 * 动态At用户nike键
 */
const val MOMENT_AT_NIKE:String = "MOMENT_AT_NIKE"
/**
 * 动态索引键
 */
const val MOMENT_INDEX:String = "MOMENT_INDEX"
