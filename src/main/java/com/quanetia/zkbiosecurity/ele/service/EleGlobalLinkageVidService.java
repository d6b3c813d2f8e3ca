package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageVidItem;

import java.util.List;

/**
 * 全局联动_视频 Service
 */
public interface EleGlobalLinkageVidService extends BaseService {

	/**
	 * 保存全局联动_视频信息.
	 * 
	 */
	EleGlobalLinkageVidItem saveItem(EleGlobalLinkageVidItem entity);

	/**
	 * 根据条件获取全局联动_视频信息.
	 * 
	 */
	public List<EleGlobalLinkageVidItem> getByCondition(EleGlobalLinkageVidItem item);

	/**
	 * 根据Id获取全局联动_视频信息.
	 * 
	 */
	public EleGlobalLinkageVidItem getItemById(String id);

	/** 全局联动选择视频联动设备 **/
	public void insertVidLinkage(EleGlobalLinkageItem linkageItem, String vidId);

}
