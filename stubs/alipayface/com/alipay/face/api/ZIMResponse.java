/* Stand-in for Alibaba real-person face verification (ZIM, vendor AAR, not served): the answer of a
 * verification; 1000 means verified. */
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
