/*
 * Declares alarm-report operations on top of BaseService: area-filtered paging, a bulk clear,
 * typed item fetches, lookups by id or by a condition item, and video-record details for a linked
 * resource id.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsAlarmReportItem;

import java.util.List;
import java.util.Map;

/**
*description:针对实时报警记录的service
*@param 
*@return
*/
public interface VmsAlarmReportService extends BaseService{
	/**
	*description:根据条件分页取数据，对数据有权限控制
	*@param 
	*@return
	*/
	public Pager loadPagerByAuthFilter(String areaIds, VmsAlarmReportItem item, int offset, int length);
	/**
	*description:清除报警记录
	*@param 
	*@return
	*/
	public void clearAllData();
	
	/**
	 * Watch the argument order: maxResults comes before firstResult, the reverse of the
	 * offset-then-length order in loadPagerByAuthFilter.
	 */
	public <T> List<T> getItemData(Class<T> clazz, BaseItem item, int maxResults, int firstResult);
	
	public VmsAlarmReportItem findById(String id);
	
	public VmsAlarmReportItem getByCondition(VmsAlarmReportItem item);
	
	public Map<String,Object> getVideoRecordInfo(String linkResourceId);
}
