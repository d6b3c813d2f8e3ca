/*
 * Both methods are defaults, so an implementation overriding neither reports every threat level
 * unused and sends nothing.
 */
package com.quanetia.zkbiosecurity.ele.service;

public interface Ele4SystemThreatLevelService {

	    public default boolean threatLevelIsInUse(String threatLevelId) {
	        return false;
	    }
	    
	    public default void sendSystemThreatLevelToDev(Integer threatLevel) {}
	    
}
