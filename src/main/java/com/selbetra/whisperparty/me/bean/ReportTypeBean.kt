package com.selbetra.whisperparty.me.bean

/**
 * 举报/反馈的类型选项
 */
data class ReportTypeBean(val reportType: String, var isSelect: Boolean)
