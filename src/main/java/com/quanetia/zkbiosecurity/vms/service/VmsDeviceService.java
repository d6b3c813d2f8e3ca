/*
 * Declares device operations: saving, lookups by id, ids, serial, host, alias or condition,
 * discovery, time sync, enable and disable, online checks, area-filtered paging, deletes, counts
 * and a device tree.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsDeviceItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
*description:摄像头服务类主要完成摄像头的新增，修改、删除、启用、禁用等功能以及基本查询功能接口。
*@param 
*@return
*/
public interface VmsDeviceService extends BaseService{
	
	public ZKResultMsg saveItem(VmsDeviceItem item);
	
	public ZKResultMsg saveItemWithoutTransaction(VmsDeviceItem item);
	
	public List<VmsDeviceItem> getByCondition(VmsDeviceItem condition);
	
	public VmsDeviceItem getItemById(String id);
	
	public List<VmsDeviceItem> getItemsByIds(Collection<String> deviceIds);
	
	public VmsDeviceItem validateDeviceAlias(String value);
	
	public VmsDeviceItem validateDeviceHost(String value);
	
	/**
	 * Declared without public; interface methods are public either way, and the same holds for
	 * getSyncTime.
	 */
	String getAreaItemByCode(String areaCode);
	
	/**
	 * Search results come back as untyped maps, while searchDev itself returns only a boolean.
	 */
	public List<Map<String,Object>> getSearchDevRet();
	
	public boolean searchDev();
	
	public Map<String, Object> getAllIPSn(String sn);
	
	/**
	 * Returns a JSONObject, the same type autoSyncTime accepts.
	 */
	JSONObject getSyncTime();
	/**
	*description:手动设置设备时间
	*@param 
	*@return
	*/
	public String manualSyncTime();
	/**
	*description:自动同步设备时间
	*@param 
	*@return
	*/
	public boolean autoSyncTime(JSONObject json);
	
	public List<TreeItem> getDeviceTree(String sn);
	/**
	*description:重置设备
	*@param 
	*@return
	*/
	public Pager reSetDev(Pager pager);
	
	/**
	 * Takes an area code, while VmsChannelService's method of the same name takes an area id.
	 */
	public String getAreaIdsByAuthFilter(String userAreaCode);
	
	public VmsDeviceItem findItemBySn(String sn);
	/**
	*description:将设备启用
	*@param 
	*@return
	*/
	public boolean enableDevice(String id);
	/**
	*description:将设备禁用
	*@param 
	*@return
	*/
	public boolean disableDevice(String id);
	
	public boolean isUsedInPark(List<String> deviceIdList);
	
	public List<VmsDeviceItem> findAll();
	
	/**
	 * Returns a boxed Boolean, so the value can be null; isDeviceOnline takes an item and returns
	 * a primitive boolean.
	 */
	public Boolean getIsOnline(final String deviceId);
	/**
	*description:检查支持onvif
	*@param 
	*@return
	*/
	public boolean checkIsSupportOnvif();
	
	public Pager loadPagerByAuthFilter(String areaIds, VmsDeviceItem item, int offset, int length);
	/**
	*description:删除设备
	*@param 
	*@return
	*/
	public void delete(String id);
	/**
	*description:查找设备是否连接
	*@param 
	*@return
	*/
	public boolean isDeviceOnline(VmsDeviceItem device);
	
	public void syncAllDevices();
	
	/**
	 * Takes a List of serials, while delete takes a single id.
	 */
	public void delBySn(List<String> deviceSns);
	/**
	*description:统计设备的数量
	*@param 
	*@return
	*/
	public long getDeviceCount();
	
	public void setServerAddressForNVR(VmsDeviceItem device);
	
	public VmsDeviceItem findItemByHost(String sn);
}
