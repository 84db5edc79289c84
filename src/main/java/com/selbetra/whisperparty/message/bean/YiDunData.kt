/*
 * A Serializable holder whose fields start at 0 or null; the private setters let outside code read
 * the fields but not assign them.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

class YiDunData: Serializable {
    var code = 0
        private set
    var ext: String? = null
        private set
    var status = 0
        private set
    var suggestion = 0
        private set
    var taskId: String? = null
        private set
    var type: String? = null
        private set
    var version: String? = null
        private set
}
