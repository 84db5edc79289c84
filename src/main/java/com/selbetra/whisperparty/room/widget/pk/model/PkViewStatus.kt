/*
 * Lists the two display sizes the PK view can switch between.
 */
package com.selbetra.whisperparty.room.widget.pk.model

enum class PkViewStatus {
    Max,//最大化
    Mini//最小化
}
