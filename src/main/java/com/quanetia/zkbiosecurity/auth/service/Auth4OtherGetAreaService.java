/*
 * Contract that returns area data for a BaseItem query as a raw List.
 */
package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

public interface Auth4OtherGetAreaService {
	List getAuthAreaByItem(BaseItem item);
}
