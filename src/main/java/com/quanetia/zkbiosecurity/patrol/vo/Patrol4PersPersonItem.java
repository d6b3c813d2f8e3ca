/*
 * Serializable type with no fields, so its instances carry no state of their own.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import java.io.Serializable;

public class Patrol4PersPersonItem implements Serializable {

	private static final long serialVersionUID = 1L;
}
