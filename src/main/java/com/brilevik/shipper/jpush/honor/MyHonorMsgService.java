/*
 * Honor push service whose data-message and new-token callbacks do nothing, so refreshed tokens
 * never reach any IPushHandler.
 */
package com.brilevik.shipper.jpush.honor;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

public class MyHonorMsgService extends HonorMessageService {

    @Override
    public void onMessageReceived(HonorPushDataMsg hpd) {
        //接收透传消息，不做处理
    }

    @Override
    public void onNewToken(String s) {
        //刷新Token，不做处理
    }
}
