/* Stand-in for Huawei HMS Push (com.huawei.hms:push, Huawei's own repository, not served): a push
 * message. None is ever delivered here. */
package com.huawei.hms.push;

public class RemoteMessage {
}
