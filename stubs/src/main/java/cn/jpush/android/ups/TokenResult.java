// Stand-in for the JPush SDK: only the members this app calls.
package cn.jpush.android.ups;

/**
 * Outcome of JPushUPSManager.registerToken; return code 0 means registered.
 */
public class TokenResult {
    private final int returnCode;

    public TokenResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
