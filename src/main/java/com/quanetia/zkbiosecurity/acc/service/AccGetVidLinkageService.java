package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * Capture and record each appear twice: once returning a ZKResultMsg and once as a boolean check,
 * all keyed by event id, device SN and linkage id. Only record and pop-up video take a duration.
 */
@Deprecated
public interface AccGetVidLinkageService {

	/***
	 * 获取联动拍照结果
	 *
	 * @param eventId
	 *            事件
	 * @param devSn
	 *            设备 SN
	 * @param id
	 *            联动 id
	 * @return
	 */

	public ZKResultMsg getVidLinkageCapture(String eventId, String devSn, String id);

	/***
	 * 获取联动录像结果
	 *
	 * @param eventId
	 *            事件
	 * @param devSn
	 *            设备 SN
	 * @param id
	 *            联动 id
	 * @return
	 */

	public ZKResultMsg getVidLinkageRecord(String eventId, String devSn, String id, int duration);

	/***
	 * 判断是否实行联动录像功能
	 *
	 * @param eventId
	 * @param devSn
	 * @param id
	 * @return
	 */
	public boolean getLinkageRecord(String eventId, String devSn, String id, int duration);

	/***
	 * 判断是否实行联动拍照功能
	 *
	 * @param eventId
	 * @param devSn
	 * @param id
	 * @return
	 */
	public boolean getLinkageCapture(String eventId, String devSn, String id);

	/***
	 * 获取联动弹出视频信息
	 *
	 * @param eventId
	 *            事件
	 * @param devSn
	 *            设备 SN
	 * @param duration
	 * @return
	 */

	public List<Map<String, Object>> getLinkagePopUpVideo(String eventId, String devSn, int duration);

}
