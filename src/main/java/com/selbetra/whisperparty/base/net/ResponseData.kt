/*
 * Generic server envelope; isSuccess treats only code 200 as success.
 */
package com.selbetra.whisperparty.base.net

open class ResponseData<T>(val code: Int, val message: String, val timestamp: String, val data: T) {

    /**
     * 检查网络请求是否成功
     */
    fun isSuccess(): Boolean {
        return code == 200
    }

}
