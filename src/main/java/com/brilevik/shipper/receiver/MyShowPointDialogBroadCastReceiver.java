/*
 * Turns each broadcast it receives into a bare signal for the one registered listener and ignores
 * the intent's contents.
 */
package com.brilevik.shipper.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyShowPointDialogBroadCastReceiver extends BroadcastReceiver {

    OnShowPointDialogReceiveLinstener onShowPointDialogReceiveLinstener;
    @Override
    public void onReceive(Context context, Intent intent){
        // The listener is called without a null check, so the setter must run before the first
        // broadcast arrives.
        onShowPointDialogReceiveLinstener.onReceive();
    }

    public void setOnShowPointDialogViewReceiveLinstener(OnShowPointDialogReceiveLinstener onShowPointDialogReceiveLinstener){
        this.onShowPointDialogReceiveLinstener = onShowPointDialogReceiveLinstener;
    }

    public interface OnShowPointDialogReceiveLinstener{
        void onReceive();
    }

}
