/*
 * Declares how payment history is recorded and read: saving items or renewal member data, fetching
 * a renewal person's most recent record or the recent transactions, and querying by pay day range.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersPaymentHistoryReportItem;

import java.util.Date;
import java.util.List;

public interface PersPaymentHistoryReportService extends BaseService{
	
	public PersPaymentHistoryReportItem saveItem(PersPaymentHistoryReportItem persPaymentHistoryReportItem);
	
	public PersPaymentHistoryReportItem getRecentPaymentHistoryReport(String renewalPerson);
	
	/**
	 * Results are untyped Object[] rows, so callers must know which columns each position holds.
	 */
	public List<Object[]> findByPayDay(Date startDate, Date endDate);
	
	public List<Object[]> findByPayDayAndMembership(Date startDate, Date endDate, String membership);
	
	public void saveRenewalMemberData(PersPaymentHistoryReportItem member);
	
	public List<PersPaymentHistoryReportItem> getRecentPaymentTransaction();
	
}
