/*
 * Receives Huawei push service callbacks. Every message callback has an empty body and onBind
 * returns null, so no push event is handled here.
 */
package com.selbetra.whisperparty.push;

import android.content.Intent;
import android.os.IBinder;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HWPushMessageService extends HmsMessageService {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onMessageReceived (RemoteMessage message){

    }

    @Override
    public void onMessageSent (String msgId){

    }

    @Override
    public void onDeletedMessages () {

    }

    @Override
    public void onSendError (String msgId, Exception exception){

    }
}
