/*
 * Declares the contract for inquiry records. Records can be looked up by id, contact mobile,
 * contact email or pin, listed by a condition item, and saved. An inquiry can also be converted
 * into a member using a ConvertToMemberItem, and the service carries whatever BaseService
 * declares.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.ConvertToMemberItem;
import com.quanetia.zkbiosecurity.pers.vo.PersInquiryManagementItem;

import java.util.List;

public interface PersInquiryManagementService extends BaseService
{
	public PersInquiryManagementItem getItemById(String id);
	
	public List<PersInquiryManagementItem> getByCondition( PersInquiryManagementItem item );
	
	public PersInquiryManagementItem saveItem( PersInquiryManagementItem inquiryItem );
	
	public String getIncPoint();

	public PersInquiryManagementItem getItemByMobile(String contactMobile);
	
	public PersInquiryManagementItem getItemByEmail(String contactEmail);
	
	public PersInquiryManagementItem saveConvetToMemberItem(PersInquiryManagementItem persInquiryManagementItem, ConvertToMemberItem convertToMemberItem);

	public Boolean getIsExistInPerson(String pin);
	
	/**
	 * Despite its yes-or-no sounding name, it returns an inquiry item rather than a flag, while
	 * getIsExistInPerson returns a Boolean object.
	 */
	public PersInquiryManagementItem isExistInquiryPin(String pin);
}
