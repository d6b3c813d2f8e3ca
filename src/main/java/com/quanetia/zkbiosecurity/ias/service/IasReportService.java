/*
 * Declares a report service on BaseService that clears all data and fetches pages of items as a
 * chosen class.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

public interface IasReportService extends BaseService{

	void deleteAllData();

	<T> List<T> getItemData(Class<T> cl, BaseItem t, int pageNo, int pageSize);
}
