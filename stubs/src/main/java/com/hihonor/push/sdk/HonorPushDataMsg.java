// Stand-in for the Honor push SDK: only the members this app calls.
package com.hihonor.push.sdk;

/**
 * A data (pass-through) message handed to HonorMessageService.onMessageReceived.
 */
public class HonorPushDataMsg {
}
