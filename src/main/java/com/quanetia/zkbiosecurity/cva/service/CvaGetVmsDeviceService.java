/*
 * Declares a paged and an unpaged device query, both filtered by a CvaGetVmsDeviceItem; unlike the
 * door lookup, neither takes a data-range string.
 */
package com.quanetia.zkbiosecurity.cva.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.cva.vo.CvaGetVmsDeviceItem;

import java.util.List;

public interface CvaGetVmsDeviceService {
	
	Pager getVmsDevicePagerForCva(CvaGetVmsDeviceItem cvaGetVmsDeviceFilterItem, int pageNo, int pageSize);
	
	List<CvaGetVmsDeviceItem> getVmsDeviceListForCva(CvaGetVmsDeviceItem cvaGetVmsDeviceFilterItem);

}
