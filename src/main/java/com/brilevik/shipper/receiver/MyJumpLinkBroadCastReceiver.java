/*
 * Passes the jump_link_type string extra from each received broadcast to the listener given to
 * setOnJumpLinkReceiveLinstener.
 */
package com.brilevik.shipper.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyJumpLinkBroadCastReceiver extends BroadcastReceiver {

    OnJumpLinkReceiveLinstener onJumpLinkReceiveLinstener;
    @Override
    public void onReceive(Context context, Intent intent) {
        // getStringExtra gives null when the extra is absent, and that null goes to the listener
        // unchanged.
        String test = intent.getStringExtra("jump_link_type");
        // onReceive calls the listener without a null check, so it must be set before any
        // broadcast arrives.
        onJumpLinkReceiveLinstener.onReceive(test);
    }

    public void setOnJumpLinkReceiveLinstener(OnJumpLinkReceiveLinstener onJumpLinkReceiveLinstener){
        this.onJumpLinkReceiveLinstener = onJumpLinkReceiveLinstener;
    }

    public interface OnJumpLinkReceiveLinstener{
        void onReceive(String jumpLinkType);
    }
}
