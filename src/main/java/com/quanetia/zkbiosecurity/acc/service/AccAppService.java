package com.quanetia.zkbiosecurity.acc.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.acc.app.vo.AccAppDoorItem;
import com.quanetia.zkbiosecurity.acc.app.vo.AccAppTransactionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 手机端数据相关service
 */
public interface AccAppService {

	/**
	 * 根据门名获取门
	 * 
	 * @param doorName
	 * @return
	 */
	public AppResultMessage getDoorByDoorName(String languageType, String doorName, int pageNo,
			int pageSize);

	/**
	 * Overload of the door-name lookup above that also takes an eventType string. pageNo and
	 * pageSize page the result the same way as in the other getDoorByDoorName overloads. A third
	 * overload takes an AccAppDoorItem and a userId instead of a bare door name. Java picks among
	 * these by argument list, so adding or reordering String parameters here can silently bind
	 * existing calls to a different overload. Keep the paging arguments in the same position in
	 * all three.
	 */
	public AppResultMessage getDoorByDoorName(String languageType, String doorName, int pageNo,
			int pageSize, String eventType);

	/**
	 * 根据门获取门
	 * 
	 * @param itemVO
	 * @return
	 */
	public AppResultMessage getDoorByDoorName(String languageType, AccAppDoorItem itemVO, int pageNo,
			int pageSize, String userId);

	/**
	 * 根据筛选条件获取门的数据
	 * 
	 * @param doorId
	 * @param languageType
	 * @return
	 */
	public AppResultMessage getDoorDataByDoorIdAndFilters(String doorId, String languageType, int pageNo, int pageSize);

	/**
	 * 根据筛选条件获取实时事件数据
	 * 
	 * @param filters
	 * @return
	 */
	public AppResultMessage getReportByFilters(String languageType, String filters, Date startDate, Date endDate,
			int pageNo, int pageSize);

	/**
	 * @param languageType
	 * @return JSONArray
	 */
	public JSONArray getAlarmEventData(String languageType);

	/**
	 * @param languageType
	 * @return List<AccAppTransactionItem>
	 */
	public List<AccAppTransactionItem> getRTMonitorData(String languageType);

	/**
	 * 根据筛选条件获取事件数据
	 * 
	 * @param filters
	 * @return
	 */
	public AppResultMessage getReportByFilters(String languageType, String filters, Date startDate, Date endDate,
			int pageNo, int pageSize, String eventType, String L1, String L2, String L3);

	/**
	 * 根据用户userid筛选条件获取门禁点信息
	 */
	public AppResultMessage getAccDeviceCount(String languageType);

	/**
	 * 获取门禁点信息
	 */
	public AppResultMessage getAccDevicesPager(AccDeviceItem item, int pageNo, int pageSize, String languageType);

	/**
	 * 获取异常的传输记录
	 * 
	 * @return AppResultMessage
	 */
	public AppResultMessage getReportDetail(String id);

	/**
	 * 根据条件个性查询，返回所有页面数据
	 */
	public AppResultMessage loadPagerByAuthFilter(String languageType, AccLevelItem item, int pageNo, int pageSize);

	/**
	 * 根据权限组与门的绑定关联，批量下发权限
	 * 
	 * @param alId
	 *            权限组Id
	 * @param accIds
	 *            门
	 * @param operationType
	 *            操作
	 * @return AppResultMessage
	 */
	public abstract AppResultMessage operateDoorByLevel(String alId, String accIds, String operationType,
			String languageType);

	/**
	 * 将器返回的数据处理成list
	 * 
	 * @param result
	 * @return
	 */
	public AppResultMessage dealResultData(Map<String, String> result);

	/**
	 * 根据筛选条件获取权限组的数据
	 * 
	 * @param item
	 * @return
	 */
	public AppResultMessage getAccLevelsByCodition(String languageType, String entityType, AccLevelItem item,
			int pageNo, int pageSize);

	/**
	 * 权限组中添加人员
	 * 
	 * @param levelId
	 * @param personIds
	 * @return
	 */
	public AppResultMessage addLevelPerson(String languageType, String levelId, String personIds);

}
