/*
 * Reads linkage event data between two time strings, and a capture file path for each event detail
 * id.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 其他视频模块从联动事件表获取数据
 *
 */
public interface Vid4OtherGetVidLinkageEventService {
	
	public ZKResultMsg getVidLinkageEventData(String start_time,String end_time);

	public String getCaputureFilePath(String eventDetailId);

}
