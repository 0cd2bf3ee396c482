// Stand-in for the Huawei push (HMS) SDK: only the members this app calls.
package com.huawei.hms.push;

/**
 * A data message handed to HmsMessageService.onMessageReceived.
 */
public class RemoteMessage {
}
