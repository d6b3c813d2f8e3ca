/*
 * Declares global-linkage operations: saving and lookups, trigger options, linkage persons, status
 * and cache loading, checks of mail, SMS and display settings, four area-filtered selection
 * pagers, event handling that yields a VmsTransactionItem, and deletes of input, door, aux-out and
 * floor entries by uuid lists.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.bean.VmsGlobalLinkageTriggerEvent;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelSelectItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectFloorItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsTransactionItem;

import java.util.List;

public interface VmsGlobalLinkageService extends BaseService{
	
	public VmsGlobalLinkageItem saveItem(VmsGlobalLinkageItem item);
	
	public List<VmsGlobalLinkageItem> getByCondition(VmsGlobalLinkageItem condition);
	
	public VmsGlobalLinkageItem getItemById(String id);
	
	public boolean isSupportLockDoor(final String gLinkId);
	/**
	*description:获取到联动ID的触发属性
	*@param 
	*@return
	*/
	public ZKResultMsg getLinkTriggerOpt(final String id);
	/**
	*description:获得输入过滤id
	 *@param 
	 *@return
	 */
	public String getInputFilterIds(List<Integer> inputFilterArray);
	/**
	*description:添加联动人员
	 *@param 
	 *@return
	 */
	public void addPerson(String gLinkMatchPersonIds, String videoSelected);
	
	/**
	 * Person ids arrive as a single String, as in addPerson, with the linkage id after them.
	 */
	public void delPerson(String gLinkMatchPersonIdList, final String gLinkageId);
	
	/**
	 * Takes a String status and a separate boolean.
	 */
	public void setGlobalLinkageStatus(final String gLinkStatus, final boolean status1);
	
	public boolean checkMailParam();
	/**
	*description:向缓存中加入全局联动信息
	*@param 
	*@return
	*/
	public void loadGLinkToCache(String... ids);
	
	/**
	 * Takes one status String, while loadGLinkToCache takes varargs ids and so also accepts a call
	 * with no ids.
	 */
	public void unloadGLinkFromCache(final String status);
	
	/**
	 * All four selection pagers share one shape: areaIds, a condition item, offset and length.
	 */
	public Pager getGlobalLinkageSelectChannel(String areaIds, VmsChannelSelectItem item, int offset, int length);
	
	public Pager getGlobalLinkageSelectSelectDoor(String areaIds, VmsGlobalLinkageSelectDoorItem item, int offset, int length);
	
	public Pager getGlobalLinkageSelectSelectAuxOut(String areaIds, VmsGlobalLinkageSelectAuxOutItem item, int offset, int length);
	
	public Pager getGlobalLinkageSelectSelectFloor(String areaIds, VmsGlobalLinkageSelectFloorItem item, int offset, int length);
	/**
	*description:验证人员是否存在
	*@param 
	*@return
	*/
	public boolean addPersonValidate(String dbGlobalLinkageName);
	/**
	*description:是否启用Sms服务
	*@param 
	*@return
	*/
	public boolean checkSMSModemParam();
	/**
	*description:根据权限控制显示短消息
	*@param 
	*@return
	*/
	public boolean checkShowSMS();
	/**
	*description:根据全局联动的ID校验是否显示门禁
	*@param 
	*@return
	*/
	public boolean checkShowAcc(String gLinkageId);
	/**
	*description:根据全局联动的ID校验是否显示梯控
	*@param 
	*@return
	*/
	public boolean checkShowEle(String gLinkageId);
	
	/**
	 * Takes a trigger event and returns a VmsTransactionItem rather than a ZKResultMsg.
	 */
	public VmsTransactionItem globalLinkage(VmsGlobalLinkageTriggerEvent event);
	/**
	*description:删除全局联动输入事件
	*@param 
	*@return
	*/
	public void deleteGlobalLinkageInput(List<String> uuidList);
	
	/**
	*description:删除全局联动门事件
	*@param 
	*@return
	*/
	public void deleteGlobalLinkageAccDoor(List<String> uuids);
	
	/**
	*description:删除全局联动辅助输出事件
	*@param 
	*@return
	*/
	public void deleteGlobalLinkageAccAuxOut(List<String> uuids);
	/**
	*description:删除全局联动楼层事件
	*@param 
	*@return
	*/
	public void deleteGlobalLinkageFloor(List<String> uuidList);
	
	/**
	 * The parameter named triggerEntity is the name used for the lookup.
	 */
	public VmsGlobalLinkageItem getItemByName(String triggerEntity);
}
