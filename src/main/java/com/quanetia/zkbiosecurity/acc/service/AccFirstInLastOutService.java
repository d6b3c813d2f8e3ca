/*
 * Declares the contract for first-in/last-out records built from access transactions. A single
 * AccTransactionItem is handed in for handling, and records can be bulk-deleted or saved on a
 * cache-time basis. Results are read back as lists or Pagers, queried by filter item or by a
 * session id.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccFirstInLastOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

public interface AccFirstInLastOutService extends BaseService {

	void saveFirstInLastOutHandle(AccTransactionItem transaction);

	void deleteAllData();

	List<AccFirstInLastOutItem> getItemData(Class<AccFirstInLastOutItem> objs, BaseItem item, int page, int pageSize);

	List<AccFirstInLastOutItem> getExportItemData(String sessionId, AccFirstInLastOutItem item, int page, int pageSize);

	Pager loadTransactionByAuthUserFilter(String sessionId, AccFirstInLastOutItem item, int page, int pageSize);
	
	void saveFirstInLastOutByCacheTime();

	/**
	 * Overload of the paged query that adds a long timeAdd argument after pageSize. The
	 * four-argument form lacks only that value.
	 */
	Pager loadTransactionByAuthUserFilter(String sessionId, AccFirstInLastOutItem item, int page, int pageSize, long timeAdd);

}
