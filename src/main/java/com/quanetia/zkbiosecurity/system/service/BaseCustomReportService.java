/*
 * Declares saving, querying and name checks for custom reports, plus building grid columns from
 * the fields of an item class.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportFieldItem;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportItem;

import java.util.List;

public interface BaseCustomReportService extends BaseService {
	
	public BaseCustomReportItem saveItem(BaseCustomReportItem item);

	public List<BaseCustomReportItem> getByCondition(BaseCustomReportItem filterItem);

	public BaseCustomReportItem getItemById(String id);

	public boolean isExistName(String reportName);
	
	public List<BaseCustomReportFieldItem> getCustomReportFieldByItem(Class itemClass);

	/**
	 * The output of getCustomReportFieldByItem fits the fieldItems parameter, so the two calls can
	 * be chained with the same class.
	 */
	public List<BaseCustomReportFieldItem> buildGridColumnByReportField(List<BaseCustomReportFieldItem> fieldItems, Class itemClass);
	
}
