/*
 * Reports success to a Sud FSM state handle: it fills an MGStateResponse with ret_code 0 and
 * ret_msg "success", serializes it to JSON with SudJsonUtils and passes that string to success().
 */
package com.selbetra.whisperparty.room.sud.utils;

import com.selbetra.whisperparty.room.sud.state.MGStateResponse;

import tech.sud.mgp.core.ISudFSMStateHandle;

public class ISudFSMStateHandleUtils {
    public static void handleSuccess(ISudFSMStateHandle iSudFSMStateHandle) {
        MGStateResponse response = new MGStateResponse();
        response.ret_code = 0;
        response.ret_msg = "success";
        String content = SudJsonUtils.toJson(response);
        iSudFSMStateHandle.success(content);
    }
}
