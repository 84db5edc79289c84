package com.selbetra.whisperparty.message.enums

//底部模式
enum class BottomMode {
    /**
     * A BottomMode value is always one of these two modes.
     */
    MODE_RECORD, //按住说话
    MODE_INPUT //消息输入
}
