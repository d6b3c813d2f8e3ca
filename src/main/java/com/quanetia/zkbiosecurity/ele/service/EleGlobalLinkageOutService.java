package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageOutItem;

import java.util.List;

/**
 * 全局联动_报警 Service
 */
public interface EleGlobalLinkageOutService extends BaseService {

	/**
	 * 保存全局联动_报警信息.
	 * 
	 */
	EleGlobalLinkageOutItem saveItem(EleGlobalLinkageOutItem entity);

	/**
	 * 根据条件获取全局联动_报警信息.
	 * 
	 */
	public List<EleGlobalLinkageOutItem> getByCondition(EleGlobalLinkageOutItem item);

	/**
	 * 根据Id获取全局联动_报警信息.
	 * 
	 */
	public EleGlobalLinkageOutItem getItemById(String id);

	/** 全局联动选择输出点 **/
	public void insertOutput(EleGlobalLinkageItem linkageItem, String outputNo);

}
