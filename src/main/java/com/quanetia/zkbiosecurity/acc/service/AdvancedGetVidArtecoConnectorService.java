/*
 * Single query returning every AccGetVidArtecoConnectorItem, with no filter or paging.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccGetVidArtecoConnectorItem;

import java.util.List;

public interface AdvancedGetVidArtecoConnectorService {

	public List<AccGetVidArtecoConnectorItem> getAllVidArtecoConnector();
}
