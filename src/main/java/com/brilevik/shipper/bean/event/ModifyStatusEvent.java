/*
 * Empty class with no fields or methods; only its type carries information.
 */
package com.brilevik.shipper.bean.event;

public class ModifyStatusEvent {
}
