/*
 * Declares batch saving of print parameters and looking up or deleting them by template id.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BasePrintParamItem;

import java.util.List;

public interface BasePrintParamService extends BaseService {
	
	public List<BasePrintParamItem> saveItemList(List<BasePrintParamItem> list);
	
	public void deleteByTemplateId(String templateId);
	
	/**
	 * Returns only ids, not items.
	 */
	public List<String> findIdsByTemplateId(String templateId);
}
