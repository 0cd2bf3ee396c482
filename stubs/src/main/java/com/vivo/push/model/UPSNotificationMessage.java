// Stand-in for the vivo push SDK: only the members this app calls.
package com.vivo.push.model;

/**
 * A notification handed to OpenClientPushMessageReceiver.onNotificationMessageClicked.
 */
public class UPSNotificationMessage {
}
