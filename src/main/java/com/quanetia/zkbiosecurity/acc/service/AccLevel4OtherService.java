/*
 * Deletion call for door and person id lists; the default returns without doing anything.
 */
package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;

public interface AccLevel4OtherService {

	public default void deleteAccLevel4Others(List<String> doorIds, List<String> personIds) {
		return;
	}

}
