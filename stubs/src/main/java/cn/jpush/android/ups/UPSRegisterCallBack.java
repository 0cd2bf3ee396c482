// Stand-in for the JPush SDK: only the members this app calls.
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult tokenResult);
}
