/*
 * Paged query over a generic BaseItem filter, plus a list of device ids that takes no condition
 * arguments.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * 视频从停车取Car值
 *
 */
public interface Vid4ParkCarService {
	
	public Pager getItemsByPage(BaseItem item,int pageNumber,int pageSize);
	
	public List<String> getParkDeviceIdByCondition();
}
