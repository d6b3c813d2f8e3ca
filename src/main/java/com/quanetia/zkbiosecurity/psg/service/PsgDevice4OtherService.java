package com.quanetia.zkbiosecurity.psg.service;

/**
 * Provide Other pass device modules to call external interfaces(data manipulation).
 */
public interface PsgDevice4OtherService {
	/**
	 *  Check whether the Pass device is already associated with data based on Gate ID
	 * @param gateIds Gate ID collection
	 */
	default void checkPsgDeviceIsUsedByGateIds(String gateIds) {
	}
}
