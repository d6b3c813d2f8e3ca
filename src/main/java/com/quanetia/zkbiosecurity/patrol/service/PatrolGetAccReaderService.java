/*
 * Declares the reader queries that return PatrolGetAccReaderItem: a lookup from a filled item, a
 * list by device id, and a list for several device serial numbers at once.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.patrol.vo.PatrolGetAccReaderItem;

import java.util.List;

public interface PatrolGetAccReaderService {
	
	PatrolGetAccReaderItem getAccReader(PatrolGetAccReaderItem item);
	
	List<PatrolGetAccReaderItem> getItemListByDevId(String devId);

	List<PatrolGetAccReaderItem> getItemListByDevSnIn(List<String> devSnList);

}
