/*
 * Declares the LINE contact service on top of BaseService. Contacts are stored and returned as
 * LineContactItem values, looked up by id, by contact string, by an example item or by an ids
 * string. They can also be listed as select options or as a paged result.
 */
package com.quanetia.zkbiosecurity.line.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.line.vo.LineContactItem;
import com.quanetia.zkbiosecurity.line.vo.LineContactSelectItem;

import java.util.List;

public interface LineContactService extends BaseService {
	
	public LineContactItem saveItem(LineContactItem item);
	
	public LineContactItem getItemById(String lineContactId);
	
	List<SelectItem> getContactList();
	
	/**
	 * Takes a LineContactItem as the query criteria and returns a list of the matching items.
	 */
	public List<LineContactItem> getByCondition(LineContactItem contact);
	
	public LineContactItem getItemByContact(String contact);
	
	public Pager getLineContactSelectItemByPage(LineContactSelectItem lcsi, int page, int pageSize);
    
	public List<LineContactItem> getItemByIds(String contactsId);
}
