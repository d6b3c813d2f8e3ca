/*
 * Declares one command that takes a door id, an operation String and a value String, and returns
 * nothing.
 */
package com.quanetia.zkbiosecurity.ivideo.service;

public interface IVideoOperateAccDoorService {	
	
	public void operateDoor(String doorId, String operation, String value);
}
