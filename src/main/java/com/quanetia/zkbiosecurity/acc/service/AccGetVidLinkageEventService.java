package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * Both methods take the linkage id; the capture path lookup needs no event id.
 */
@Deprecated
public interface AccGetVidLinkageEventService {

	/***
	 * 获取联动动作信息
	 *
	 * @param id
	 *            联动 id
	 * @param eventId
	 *            事件
	 * @return
	 */
	public ZKResultMsg getVidLinkageEventData(String id, String eventId);

	/***
	 * 获取联动事件关联的图片
	 *
	 * @param id
	 *            联动 id
	 * @return
	 */
	public String getCaputureFilePath(String id);
}
