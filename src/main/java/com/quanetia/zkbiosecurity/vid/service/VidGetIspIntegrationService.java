package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationServerItem;
import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationSyncItem;

import java.util.List;

/**
 * 视频从视频 获取视频设备
 * 
 */
public interface VidGetIspIntegrationService {
	
	/**
	 * 分页获取视频设备（服务器）
	 * @param ipt 过滤条件
	 * @param pageNum 页码
	 * @param pageSize 每页长度
	 * @return 分页对象
	 */
	public Pager getServerItemsByPage(String ipt,int pageNum, int pageSize);
	
	/**
	 * Play parameters come back inside a result message rather than as a typed item.
	 */
	public ZKResultMsg getCameraPlayParam(String cameraId);
	
	/**
	 * 根据条件获取视频设备的集合
	 * @param item 查询条件实体
	 * @return 视频设备集合
	 */
	public List<Vid4IspIntegrationServerItem> getByCondition(Vid4IspIntegrationServerItem item);

	/**
	 * 同步视频设备的通道
	 * 
	 * @param ispItemSync
	 *            同步的视频设备集合
	 * @return 同步结果实体
	 */
	public ZKResultMsg syncDevice(Vid4IspIntegrationSyncItem ispItemSync);
	
	/**
	 * 同步Milestone设备
	 */
	public ZKResultMsg syncMilestoneDevice();
	
	/**
	 * Takes a map server id and returns the server item for it.
	 */
	public Vid4IspIntegrationServerItem getItemById(String mapServerId);
	
	/**
	 * 同步Linkingvision设备
	 * 
	 */
	public ZKResultMsg syncLinkingvisionDevice();
	
	/**
	 * Takes no arguments, like the other vendor sync methods above.
	 */
	public ZKResultMsg syncHanwhaDevice();

	/**
	 * 同步USC设备
	 */
	public ZKResultMsg syncUscDevice();
	
}
