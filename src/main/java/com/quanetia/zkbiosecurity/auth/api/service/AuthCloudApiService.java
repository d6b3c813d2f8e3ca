/*
 * Declares two area queries, one taking a condition item and one taking a filter string with
 * paging, both returning ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.auth.api.service;

import com.quanetia.zkbiosecurity.auth.app.vo.AuthAppAreaItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface AuthCloudApiService {

	
	public ZKResultMsg getAreaList(AuthAppAreaItem condition);

	public ZKResultMsg getAreaByFilter(String filter, int pageCount, int pageSize);
}
