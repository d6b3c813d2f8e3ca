/*
 * Declares the reader operations over Patrol4AccReaderItem: lookup by id, listing by device id,
 * and an update driven by the item it receives.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.patrol.vo.Patrol4AccReaderItem;

import java.util.List;

public interface Patrol4AccReaderService {
	
	Patrol4AccReaderItem getAccReaderById(String id);
	
	List<Patrol4AccReaderItem> getItemListByDevId(String deviceId);

	void updatePointByReaderId(Patrol4AccReaderItem readerDate);
}
