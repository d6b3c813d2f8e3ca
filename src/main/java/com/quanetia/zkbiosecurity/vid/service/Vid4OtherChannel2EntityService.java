/*
 * The only method is a default no-op, so implementers may skip overriding it.
 */
package com.quanetia.zkbiosecurity.vid.service;

public interface Vid4OtherChannel2EntityService {
	
	default void deleteByEntityIdAndEntityClassName(String channelIds,String entityName){
		
	}

}
