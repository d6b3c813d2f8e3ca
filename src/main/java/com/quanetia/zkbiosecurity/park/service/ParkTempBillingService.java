/*
 * Declares the BaseService contract for ParkTempBillingItem values, looked up by id, by
 * entry-record id, by channel id or by license.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkTempBillingItem;

import java.util.List;

public interface ParkTempBillingService extends BaseService {
	
	public ParkTempBillingItem saveItem(ParkTempBillingItem item);
	public List<ParkTempBillingItem> getByCondition(ParkTempBillingItem item);
	public ParkTempBillingItem getItemById(String id);

	public ParkTempBillingItem getByRecordinId(String recordinId);

    /**
     * Lookup by license returns a list while lookup by channel returns one item, so several
     * billing items may share a license.
     */
    List<ParkTempBillingItem> getByLicense(String license);
    ParkTempBillingItem getByChannelId(String channelId);

    void handlerTransfer(List<ParkTempBillingItem> items);
}
