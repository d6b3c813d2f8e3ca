/*
 * Declares storage and lookup of membership renewal items: saving a whole item or only its status,
 * fetching by id or by a condition item, and listing a person's renewals by creation time.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersMembershipRenewalItem;

import java.util.List;

public interface PersMembershipRenewalService extends BaseService
{
	public PersMembershipRenewalItem saveItem( PersMembershipRenewalItem membershipRenewalItem );
	      
    public List<PersMembershipRenewalItem> getByRenewalPersonByCreateTimeDesc(String persPersonId);
    
    /**
     * Unlike the descending variant, this one also filters by a status and returns strings rather
     * than renewal items.
     */
    public List<String> getByRenewalPersonByCreateTimeAsc(final String persPersonId, final String status);
	
    public void saveStatus(PersMembershipRenewalItem persMembershipRenewalItem);

	public PersMembershipRenewalItem getItemById(String item_id);

	public List<PersMembershipRenewalItem> getByCondition(PersMembershipRenewalItem item);
}
