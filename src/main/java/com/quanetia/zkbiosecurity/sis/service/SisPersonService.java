/*
 * Declares person lookups: a page filtered for a user id, one item by person id, and a list
 * matching a condition item.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonItem;

import java.util.List;

public interface SisPersonService extends BaseService {
	
    // 按授权过滤SIS
	public Pager loadPagerByAuthUserFilter(String strUserId, SisPersonItem filter, int pageIndex, int pageSize);

    // 按SIS_ID查询到记录
    public SisPersonItem getItemByPersonId(String strSisId);
    
	public List<SisPersonItem> getByCondition(SisPersonItem cond);

}
