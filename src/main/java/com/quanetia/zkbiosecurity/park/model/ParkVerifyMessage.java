/*
 * Declares an empty class with no fields or methods, so it holds no data.
 */
package com.quanetia.zkbiosecurity.park.model;

public class ParkVerifyMessage {
}
