package com.quanetia.zkbiosecurity.psg.service;

/**
 * Provide the permission group module to call external interfaces(data manipulation)
 *
 */
public interface PsgLevel4OtherService {
	/**
	 * Check whether permission groups are already associated with data based on permission group IDs.
	 * @param levelIds permission group ID
	 */
	default void checkPsgLevelIsUsedByLevelIds(String levelIds) {
	}
}
