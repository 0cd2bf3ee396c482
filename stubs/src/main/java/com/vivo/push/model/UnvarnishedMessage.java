// Stand-in for the vivo push SDK: only the members this app calls.
package com.vivo.push.model;

/**
 * A pass-through message handed to OpenClientPushMessageReceiver.onTransmissionMessage.
 */
public class UnvarnishedMessage {
}
