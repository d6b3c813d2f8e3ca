/*
 * One boolean check keyed by a single device id string.
 */
package com.quanetia.zkbiosecurity.acc.service;

public interface Acc4LineAccDoorService {

	public boolean isUsedAccReaderInLine(String devId);

}
