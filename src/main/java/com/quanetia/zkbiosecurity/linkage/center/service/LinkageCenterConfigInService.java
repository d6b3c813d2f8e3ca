/*
 * Declares the lookup and delete contract for linkage input records. List queries are keyed by a
 * condition item, by a linkage id, by one input point id, or by several input point ids passed as
 * one String. Two paged queries give the choices for picking a trigger event and an input point.
 */
package com.quanetia.zkbiosecurity.linkage.center.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigInItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageConfigInRadioItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageConfigTriggerEventRadioItem;

import java.util.List;

/**
 * Extends BaseService, so implementations carry its inherited operations alongside these. The two
 * paged methods take a page index and page size and return a Pager rather than a list.
 * deleteByInputIds names its parameter linkageId.
 */
public interface LinkageCenterConfigInService extends BaseService {

	/**
	 * 根据条件查找
	 * @param item
	 * @return
	 */
	List<LinkageCenterConfigInItem> getByCondition(LinkageCenterConfigInItem item);
	
	/***
	 * 根据联动主表ＩＤ查找所有的输入点
	 * @param linkageId
	 * @return
	 */
	List<LinkageCenterConfigInItem> getItemsByLinkageId(String linkageId);
	
	/***
	 * 用于联动关联其它选择字段
	 */
	Pager getLinkageTriggerEvent(LinkageConfigTriggerEventRadioItem triggerEventQueryItem, int pageIndex, int pageSize);
	
	/***
	 * 用于输入点单选框引用的表(输入点表)
	 */
	Pager getLinkageInputPoint(LinkageConfigInRadioItem linkageConfigInRadioItem, int pageIndex, int pageSize);

	/**
	 * 根据联动输入ID删除所有
	 * @param linkageId
	 */
	void deleteByInputIds(String linkageId);

	/**
	 * 据 输入点id查询出联动输入列表 
	 * @param inputPointId 输入点id
	 * @return
	 */
	List<LinkageCenterConfigInItem> getItemsByInputPointId(String inputPointId);

	/**
	 * 根据输入点Ids获取联动输入集合
	 * @param inputPointIds
	 * @return
	 */
	List<LinkageCenterConfigInItem> getItemsByInputPointIds(String inputPointIds);
}
