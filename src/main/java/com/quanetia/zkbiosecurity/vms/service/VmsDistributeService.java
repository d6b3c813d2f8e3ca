/*
 * Declares distribute operations: lookups and saves, black/white resolution for a person and
 * device, pushes to NVR, adding and editing NVR entries, channel association, and area-filtered
 * paging. The NVR methods take connection details as separate arguments.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDistributeItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsPersonItem;

import java.util.List;

public interface VmsDistributeService extends BaseService{
	
	public VmsDistributeItem getItemById(String id);
	
	public String isExist(String name);
	
	public List<VmsDistributeItem> getByCondition(VmsDistributeItem condition);
	
	public VmsDistributeItem saveItem(VmsDistributeItem item);
	
	/**
	 * Returns the VmsBlackWhiteItem that matches one person on one device.
	 */
	public VmsBlackWhiteItem findIsBlackOrWhite(String personId, String deviceId);
	/**
	*description:将数据推送到NVR
	*@param 
	*@return
	*/
	public String sendDataToNVR(VmsDistributeItem item);
	/**
	*description:将所有黑白名单组内人员同步到NVR
	*@param 
	*@return
	*/
	public String sendAllDatasToNVR(final String nvrId);
	
	/**
	 * nvrPort is a String here but an Integer in addNVRList, and both password and encryptPasswd
	 * are passed.
	 */
	public ZKResultMsg editNvrDevice(String nvrCustomer, String nvrIpAddress, String nvrPort, String userName, Integer channelNo, String password, String encryptPasswd, ZKResultMsg resultMsg, String deviceName);
	/**
	*description:将人员同步到NVr
	*@param 
	*@return
	*/
	public String sendPersonItemToNVR(final List<VmsPersonItem> personIds, List<VmsDistributeItem> disItems);
	
	/**
	 * A ZKResultMsg is passed in while the return value is a String.
	 */
	public String addNVRList(String nvrCustomer, Integer nvrPort, String userName, String password, String encryptPasswd, String channelIp, String deviceName, ZKResultMsg resultMsg);
	/**
	*description:将数据同步到nvr
	*@param 
	*@return
	*/
	public ZKResultMsg synDataToNVR(String distributeId);
	
	/**
	 * The NVR id and channel number arrive as Integers.
	 */
	public String associateNVRChannel(final String name, final Integer NVRId, final String userName, final String password, final String encryptPasswd, final String deviceName, final ZKResultMsg resultMsg, final Integer channelNo);

	public Pager loadPagerByAuthFilter(String areaIds, VmsDistributeItem item, int offset, int length);
}
