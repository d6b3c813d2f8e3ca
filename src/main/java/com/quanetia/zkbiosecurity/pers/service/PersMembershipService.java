/*
 * Declares the membership plan service: lookups by id, membership code or plan, listing by a
 * condition item or by start index and limit, Excel import, and a paged selection list.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersMembershipItem;
import com.quanetia.zkbiosecurity.pers.vo.PersMembershipSelectItem;

import java.util.List;

public interface PersMembershipService extends BaseService
{
	public PersMembershipItem getItemById(String id);
	
	public PersMembershipItem getItemByMembershipCode( String membershipCode );
	
	public PersMembershipItem saveItem( PersMembershipItem membershipItem );

	public PersMembershipItem getItemByMembershipPlan(String membershipPlan);
	
	public List<PersMembershipItem> getPersMembershipItemData( Class<?> c, BaseItem baseItem, int startIndex, int limit );

	public List<PersMembershipItem> getByCondition(PersMembershipItem item);

	/**
	 * The outcome of an import comes back as a ZKResultMsg rather than as the saved items.
	 */
	public ZKResultMsg importExcel(List<PersMembershipItem> items);
	
	/**
	 * Builds a Pager for the given page and row count, filtered by a name-or-code text and a
	 * select item.
	 */
	public Pager loadMembershipSelect(String nameOrCode,PersMembershipSelectItem selectItem,int page,int rows);
}
