// Stand-in for the OPPO (HeyTap) push SDK: only the members this app calls.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID, String extra1, String extra2);

    void onUnRegister(int responseCode, String registerID, String extra);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onError(int responseCode, String registerID, String extra1, String extra2);

    void onSetPushTime(int responseCode, String extra1);
}
