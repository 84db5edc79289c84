/* Stand-in for Alibaba face verification: receives the answer of a verification. */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
