/*
 * Declares the first-in/last-out service: a transaction item is handed in for handling, all data
 * can be removed at once, and records are read either as a raw slice by start index and limit or
 * as a Pager filtered by user id.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFirstInLastOutItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionItem;

import java.util.List;

public interface EleFirstInLastOutService extends BaseService {

    void saveFirstInLastOutHandle(EleTransactionItem tranBean);
    void deleteAllData();

    List<EleFirstInLastOutItem> getItemData(Class<EleFirstInLastOutItem> clazz, BaseItem modelItem, int startIndex, int limit);

	Pager loadFirstInLastOutByAuthUserFilter(String userId, EleFirstInLastOutItem modelItem, int pageIndex, int pageSize);
	/**
	 * Same query as the overload above, with an added long timeout.
	 */
	Pager loadFirstInLastOutByAuthUserFilter(String userId, EleFirstInLastOutItem modelItem, int pageIndex, int pageSize, long timeout);

}
