/*
 * Plain public fields, read by name when turned into json.
 */
package com.selbetra.whisperparty.room.sud.state;

/**
 * 回复游戏状态的通用应答：ret_code 0 表示已处理
 */
public class MGStateResponse {
    public int ret_code;
    public String ret_msg;
}
