/*
 * Declares black/white-list group operations: group lookups and saves, member-person queries,
 * adding and removing persons for a level id, paging persons not yet selected, and NVR-facing
 * deletes that take connection details. Person ids come in different forms from method to method,
 * so each caller must match the exact signature.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhitePersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteSelectPersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsPersonItem;

import java.util.List;

/**
*description:黑白名单组的service介口
*@param 
*@return
*/
public interface VmsBlackWhiteService extends BaseService{
	public VmsBlackWhiteItem getItemById(String id);
	
	public List<VmsBlackWhiteItem> getByCondition(VmsBlackWhiteItem condition);
	
	public List<VmsBlackWhitePersonItem> getAllBlackWhitePersonList(VmsBlackWhitePersonItem condition);
	
	public void deleteGroupForNVR(final String distributeId);
	
	public String getGroupTypeFromGroupName(String groupName);
	
	public void saveItem(VmsBlackWhiteItem item);
	
	public void delVidBlackWhiteByLevelId(final String deviceId);
	
	/**
	 * The name check returns a String rather than a boolean.
	 */
	public String isExist(String name);
	
	public Pager vidBlackWhitePersonList(VmsBlackWhitePersonItem item, int offset, int length);
	
	/**
	 * Paging arguments follow this module's usual order: areaIds, the condition item, then offset
	 * and length.
	 */
	public Pager getNoSelectPerson(String areaIds, VmsBlackWhiteSelectPersonItem item, int offset, int length);
	
	/**
	 * Person ids arrive as one String and come back as VmsPersonItem objects, while delPerson for
	 * the same level id takes the ids as a List.
	 */
	public List<VmsPersonItem> saveBlackWhitePerson(String levelId, String personIds);
	
	public void delPerson(String levelId, List<String> personIdList);
	
	public List<VmsBlackWhiteItem> findAll();
	
	/**
	 * Connection details arrive as separate arguments, and a ZKResultMsg is passed in beside the
	 * String return value.
	 */
	public String deleteNVRList(String customer, Integer port, String userName, String password, String deviceName, final String channuelIp, ZKResultMsg resultMsg);
	
	public void checkPersonExistInSameDev(String personId, String deviceId);
	
	public void chekPersonExistInOtherDistribute(String personId, String disId);
}
