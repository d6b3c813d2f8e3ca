/*
 * Declares a paged door query, scoped by a data-range string, and an unpaged list query, both
 * filtered by a CvaGetAccDoorItem.
 */
package com.quanetia.zkbiosecurity.cva.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.cva.vo.CvaGetAccDoorItem;

import java.util.List;

public interface CvaGetAccDoorService {
	
	Pager getAccDoorPagerForCva(String myDataRange, CvaGetAccDoorItem cvaGetAccDoorItem, int pageNo, int pageSize);
	
	List<CvaGetAccDoorItem> getAccDoorListForCva(CvaGetAccDoorItem cvaGetAccDoorItem);

}
