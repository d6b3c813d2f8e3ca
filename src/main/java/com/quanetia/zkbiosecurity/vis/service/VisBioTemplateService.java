/*
 * Declares storage of biometric templates tied to visitors. It covers saving, lookup by id,
 * condition, person id or visitor id, saving from a visitor item together with a device number,
 * and deletion by visitor id or by a creation time given as a String.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisBioTemplateItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.util.List;
import java.util.Map;

public interface VisBioTemplateService extends BaseService {

	VisBioTemplateItem saveItem(VisBioTemplateItem visBioTemplateItem);

	List<VisBioTemplateItem> getByCondition(final VisBioTemplateItem visBioTemplateItem);

	VisBioTemplateItem getItemById(String id);

	/**
	 * @Description: 添加模版信息
	 * @param visitorItem
	 * @param deviceNo
	 */
	void saveBioTemplateJson(VisVisitorItem visitorItem, String deviceNo);

	/**
	 * Returns an untyped String-to-Object map rather than items, so callers must cast the values
	 * they read.
	 */
	Map<String, Object> getItemMapByVisitorId(String visitorId);

	/**
	 * @Description: 根据人员ID获取模版
	 */
	List<VisBioTemplateItem> getItemByPersonId(String personId);

	/**
	 * @param visitorId
	 * @Description: 根据访客ID删除模版
	 */
	void deleteByVisVisitor_Id(String visitorId);

	/**
	 * 处理显示数据
	 * @param data
	 */
    void handlerTransfer(List<VisBioTemplateItem> data);

	/**
	 * 根据创建时间删除模版
	 * @param createTime
	 */
	void deleteByCreateTime(String createTime);
}
