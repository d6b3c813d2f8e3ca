/*
 * Declares how payment report items are read by an id string, a condition item or a payment id for
 * dues. It also covers applying a keyword to a condition item, fetching data by start index and
 * limit, and converting items into export items.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersPaymentReportExportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPaymentReportItem;

import java.util.List;

public interface PersPaymentReportService extends BaseService
{
    /**
     * Ids arrive as one String, not a list.
     */
    public List<PersPaymentReportItem> getItemByIds(String ids);
    
    public List<PersPaymentReportItem> getByCondition(PersPaymentReportItem item);

	public List<PersPaymentReportItem> getIdsForDuePay(String persPaymentId);
	
	public void buildCondition( String keyword, PersPaymentReportItem item );
	
	public List<PersPaymentReportItem> getItemData( Class<PersPaymentReportItem> c, PersPaymentReportItem item, int startIndex, int limit );
	
	/**
	 * Turns a list of report items into a list of export items.
	 */
	public List<PersPaymentReportExportItem> copyData(List<PersPaymentReportItem> list);
}
