/*
 * Empty marker type that carries no data, so only its type matters.
 */
package com.brilevik.shipper.bean;

public class GoodsDelistEvent {
}
