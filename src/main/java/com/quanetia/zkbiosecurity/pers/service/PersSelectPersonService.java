/*
 * Contract for paging selectable people that match a PersSelectPersonItem and an extra orgId
 * argument, added to the shared BaseService operations.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersSelectPersonItem;

public interface PersSelectPersonService extends BaseService {

    Pager getItemsByCondition(PersSelectPersonItem selectPersonItem, String orgId, int pageIndex, int pageSize);
}
