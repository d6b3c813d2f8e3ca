/*
 * Declares paged loading of monitor window items visible to a user id, narrowed by a filter item,
 * with a page index and size.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisMonitorWindowItem;

public interface SisMonitorWindowService extends BaseService {

	Pager loadPagerByAuthFilter(String userId, SisMonitorWindowItem filter, int pageIndex, int pageSize);

}
