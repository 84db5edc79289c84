/*
 * Two constants naming whether text is shown expanded or contracted.
 */
package com.selbetra.whisperparty.moment.view.text

enum class StatusType {
    STATUS_EXPAND,//全文
    STATUS_CONTRACT  //收起
}
