/*
 * Declares leave-request handling: saving with a user and business id, queries, overlap checks,
 * paging, Excel import, approval and refusal, and several ways to measure leave length between a
 * begin and end date. A business key gives a second handle on a record besides its id:
 * updateBusinessKeyById sets it, getByBusinessKey reads by it and updateFlowStatus changes status
 * by it. It extends BaseService.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.bean.AttCalculationLeaveLong;
import com.quanetia.zkbiosecurity.att.calc.bo.AttLeaveBO;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 请假管理
 * 
 */
public interface AttLeaveService extends BaseService {
	
	/**
	 * 保存实体
	 * @param entity
	 * @param businessId
	 * @return
	 */
	public AttLeaveItem saveItem(String userId, AttLeaveItem entity, String businessId);

	/**
	 * 保存实体
	 * @param entity
	 * @return
	 */
	@Deprecated
	public AttLeaveItem saveItem(AttLeaveItem entity);

	
	/**
	 * 根据简单条件获取
	 * @param entity
	 * @return
	 */
	public  List<AttLeaveItem>  getByCondition(AttLeaveItem entity);
	
	/**
	 * 根据实体id获取
	 * @param id
	 * @return
	 */
	public  AttLeaveItem   getItemById(String id);
	
	/**
	 * 加载列表数据
	 * @param filter
	 * @param pageNumber
	 * @param pageSize
	 * @return
	 */
	public List<AttLeaveItem>  getItemData(String userId, AttLeaveItem filter, int pageNumber, int pageSize);

	/**
	 * There are two overloads, one for a list of pins and one for a single pin, over the same
	 * begin and end dates.
	 */
	boolean existLeave(List<String> pins, Date beginDate, Date endDate);

	boolean existLeave(String pin, Date beginDate, Date endDate);

	Pager loadPagerByAuthUserFilter(String userId, AttLeaveItem attLeaveQueryItem, int pageIndex, int pageSize);

	void handlerTransfer(List<AttLeaveItem> attLeaveItems);

	/**
	 * The status code is plain text, so the allowed codes are set by the implementation.
	 */
	void updateFlowStatus(String businessKey, String statusCode);

	AttLeaveItem getByBusinessKey(String id);

	/**
	 * The length methods differ in unit and type: this one returns int minutes, calculateLeaveDays
	 * and calLeaveTime return Strings, and calculationLeaveLong returns a bean. Pick the one whose
	 * form the caller needs.
	 */
	int calLeaveTimeMinutes(String pin, Date beginDate, Date endDate, AttLeaveTypeItem leaveTypeItem);

	void updateBusinessKeyById(String id, String businessKey);

	List<AttLeaveItem> getItemListByTimeAndPersPins(Date beginDate, Date endDate, Collection<String> allPersPins);

	ZKResultMsg importExcel(List<AttLeaveItem> itemList, String userId);

	/**
	 * approval and refuse each take a single String named pin and return nothing.
	 */
	void approval(String pin);

	void refuse(String pin);

	/**
	 * Results are grouped in a map from a String key to a list, so one key can hold several
	 * AttLeaveBO entries.
	 */
	Map<String, List<AttLeaveBO>> getLeaveMap(List<String> pins, Date currentModelStartDate,
			Date currentModelEndDate);

	String calculateLeaveDays(AttLeaveItem item);

	AttCalculationLeaveLong calculationLeaveLong(String userId, Date beginDate, Date endDate, String leaveTypeId);

	void handlerTransferZKTime(List<AttLeaveItem> attLeaveItems);

	boolean hasStaffApply(String pin);

	/**
	 * getLeaveLongByType and existApply return a ZKResultMsg rather than a plain number or
	 * boolean, so the result must be read out of the message.
	 */
	ZKResultMsg getLeaveLongByType(String pin, Date beginDate, Date endDate, String leaveTypeId);

	ZKResultMsg existApply(String pin, Date beginDate, Date endDate);

	boolean checkPermission(String userId, String url);

	/**
	 * Takes a collection of pins but only one leave type id for the whole query.
	 */
	List<AttLeaveItem> getByPersonPinAndLeaveTypeIdAndDate(Collection<String> pins, String leaveTypeId,Date beginDate, Date endDate);

	String saveCloudImage(String urlPath);

	/**
	 * The leave length of a person between two times, in hours as text.
	 */
	String calLeaveTime(String personId, Date startDateTime, Date endDateTime);
}
