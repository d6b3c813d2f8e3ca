package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageMediaItem;

import java.util.List;

/**
 * 全局联动_多媒体 Service
 */
public interface EleGlobalLinkageMediaService extends BaseService {

	/**
	 * 保存全局联动_多媒体信息.
	 * 
	 */
	EleGlobalLinkageMediaItem saveItem(EleGlobalLinkageMediaItem entity);

	/**
	 * 根据条件获取全局联动_多媒体信息.
	 * 
	 */
	public List<EleGlobalLinkageMediaItem> getByCondition(EleGlobalLinkageMediaItem item);

	/**
	 * 根据Id获取全局联动_多媒体信息.
	 * 
	 */
	public EleGlobalLinkageMediaItem getItemById(String id);

	/** 全局联动选择多媒体 **/
	public void insertMedia(EleGlobalLinkageItem linkageItem, String mediaNo);

	/** 某联动绑定多媒体数量 **/
	public Long countLinkMedia(String linkageId, short mediaType);

}
