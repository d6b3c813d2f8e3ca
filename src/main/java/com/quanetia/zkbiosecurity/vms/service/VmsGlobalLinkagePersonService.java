/*
 * Declares two person pagers over VmsGlobalLinkageSelectPersonItem conditions, on top of
 * BaseService.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectPersonItem;

public interface VmsGlobalLinkagePersonService extends BaseService{
	
	/**
	 * Only this pager takes the linkage id as its own argument.
	 */
	public Pager getNoExistPerson(String linkageId, VmsGlobalLinkageSelectPersonItem item, int offset, int length);
	
	public Pager getItemsByLinkId(VmsGlobalLinkageSelectPersonItem item, int offset, int length);
}
