/*
 * Single optional hook whose default returns null rather than an empty list.
 */
package com.quanetia.zkbiosecurity.hep.service;

import java.util.List;

public interface HepGetAttDeviceService {

	default List<String> hepGetAttDevSnList() {
		return null;
	}
}
