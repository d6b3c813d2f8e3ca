/*
 * Declares storage of visitor attribute values: saving and looking up single items, updating a
 * visitor's values from a map, deleting values by attribute id, and a check that reports through a
 * ZKResultMsg whether an attribute is still referenced.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeValueItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.util.List;
import java.util.Map;

public interface VisAttributeValueService extends BaseService {

	VisAttributeValueItem saveItem(VisAttributeValueItem visAttributeValueItem);

	List<VisAttributeValueItem> getByCondition(final VisAttributeValueItem visAttributeValueItem);

	VisAttributeValueItem getItemById(String id);

	/**
	 * Both keys and values of attrValues are Strings; the visitor item names whose values change.
	 */
	void updateVisAttrValues(VisVisitorItem visVisitorItem, Map<String, String> attrValues);

	/**
	 * 根据attrId,批量删除属性值
	 * @param attrId
	 */
	void deleteBatchItemByAttrId(String attrId);

	/**
	 * 判断属性是否被属性值引用，如果被引用，则不能删除。
	 * @param attrId
	 * @return ZKResultMsg
	 */
	ZKResultMsg checkUsed(String attrId);

}
