/*
 * Declares a BaseService contract with one paged query over person turnover items.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonTurnoverItem;

public interface PosIDPersonTurnoverService extends BaseService {



    Pager loadPagerByAuthFilter(PosIDPersonTurnoverItem agentPersonTurnoverItem, int page, int limit, String sort);

}
