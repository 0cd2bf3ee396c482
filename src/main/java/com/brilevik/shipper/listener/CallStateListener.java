/*
 * Registers a single PhoneStateListener with the system TelephonyManager so that call-state
 * changes are observed between startListening and stopListening. The listener is built once in the
 * constructor, and the same object is passed to listen both to subscribe and to unsubscribe. An
 * off-hook state stamps startTime, and a later idle state with startTime set measures the elapsed
 * milliseconds since that stamp.
 */
package com.brilevik.shipper.listener;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.Date;

public class CallStateListener {
    private Context mContext;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    private String mPhone, mSupplyId;
    /**
     * Null until the first off-hook event and never cleared afterwards, so every later idle event
     * measures from the most recent off-hook.
     */
    private Date startTime;


    public CallStateListener(Context mContext) {
        this.mContext = mContext;
        telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    //挂断
                    case TelephonyManager.CALL_STATE_IDLE:
                        if (startTime != null) {
                            long callDuration = new Date().getTime() - startTime.getTime();
                        }
                        break;
                    //接听
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        startTime = new Date();
                        break;
                }
            }

            @Override
            public void onCallDisconnectCauseChanged(int disconnectCause, int preciseDisconnectCause) {
                super.onCallDisconnectCauseChanged(disconnectCause, preciseDisconnectCause);
            }
        };
    }

    public void startListening(String phone, String supplyId) {
        mPhone = phone;
        mSupplyId = supplyId;
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void stopListening() {
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }
}
