package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4DataCenterDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4DataCenterLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4DataCenterPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4DataCenterTransactionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPerson4DataCenterItem;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Title: Acc4DataCenterService.java 
 * @Package com.quanetia.zkbiosecurity.acc.service 
 * @Description: For FirstPage Overview Data Center Access Approve System Transaction Data
 */
public interface Acc4DataCenterService {
	
	/**
	 * @Title: getTransByCondition 
	 * @Description: Get Acc Transaction List By Condition<br>
	 * 	(Filter By Area, Start Time(>=) and End Time(<=) )
	 * @param areaId Area Collection string(Used SQL IN Function)  
	 * @param start the Start Time
	 * @param end the End Time
	 * @return List<Acc4DataCenterTransactionItem>
	 */
	public List<Acc4DataCenterTransactionItem> getTransByCondition(String areaId, Date start, Date end, String eventNoStr);
	
	/**
	 * @Title: getTransOfAlarmCanceled 
	 * @Description: Get Acc Transaction List By Condition<br>
	 * 	(FIlter By Area, Start Time(>=) and End Time(<=) for Canceled Alarm)
	 * @param areaId Area Collection string(Used SQL IN Function)  
	 * @param start the Start Time
	 * @param end the End Time
	 * @return List<Acc4DataCenterTransactionItem>
	 */
	public List<Acc4DataCenterTransactionItem> getTransOfAlarmCanceled(String areaId, Date start, Date end);
	
	/**
	 * @Title: getTransOfAlarm 
	 * @Description: Get Acc Transaction List By Condition<br>
	 * 	(FIlter By Area, Start Time(>=) and End Time(<=) for Current Alarm)
	 * @param areaId Area Collection string(Used SQL IN Function)  
	 * @param start the Start Time
	 * @param end the End Time
	 * @return List<Acc4DataCenterTransactionItem>
	 */
	public List<Acc4DataCenterTransactionItem> getTransOfAlarm(String areaId, Date start, Date end);
	
	/**
	 * @Title: getDevInfoHasLevel 
	 * @Description: Get list of devices(has level information) in collection areas<br>
	 * If input areaId is back-slash, which will return all area's device
	 * @param String areaId  
	 * @return List<Acc4DataCenterDeviceItem>
	 */
	public List<Acc4DataCenterDeviceItem> getDevInfoHasLevel(String areaId);
	
	/**
	 * @Title: getDevInfoNoLevel 
	 * @Description: Get list of devices(without level information) in collection areas<br>
	 * If input deviceId is back-slash, which will return all area's device
	 * @param String deviceId 
	 * @return List<Acc4DataCenterDeviceItem>
	 */
	public List<Acc4DataCenterDeviceItem> getDevInfoNoLevel(String deviceId);
	
	/**
	 * @Title: getOverduePerson 
	 * @Description: Get list of Person's Valid Time is Expire
	 * @return List<Acc4DataCenterPersonItem>
	 */
	public List<Acc4DataCenterPersonItem> getOverduePerson();
	
	/**
	 * @Title: getDevInfoByCurrentUser 
	 * @Description: Get list of devices(with level info) has relationship with Authorized Person
	 * @param String userId 
	 * @return List<Acc4DataCenterDeviceItem>
	 */
	public List<Acc4DataCenterDeviceItem> getDevInfoByCurrentUser(String userId);
	
	/**
	 * @Title: getLevelByCondition
	 * @Description: 根据EMPLOYEE_ID Get所有相关LEVEL ID
	 * @param userId 当前EMPLOYEE_ID
	 * @return List<Acc4DataCenterLevelItem>
	 */
	public List<Acc4DataCenterLevelItem> getLevelByCondition(String userId);
	
	/**
	 * @Title: getDeviceCountByAreaIdAndDeviceType 
	 * @Description: 根据Area id Get devices Count(根据不功能的不同传递不同接口编号)
	 * @param areaId 管辖区域定
	 * @param deviceType [READER:首页读头数目， NVR&VID:首页VID数目]
	 * @return 设备数量
	 */
	public int getDeviceCountByAreaIdAndDeviceType(String areaId ,String deviceType);
	
	/**
	 * 获取所有门下第一个读头作为门下读头
	 * @return 门的第一个读头序列号
	 */
	List<Acc4DataCenterDeviceItem> getDeviceOfAllAreas(String areaId,String deviceId);

	/**
	 * 根据门禁门的ID集合，获取门禁第一读头的ID
	 * @param doorIds 门的ID集合
	 * @return 门下第一个读头的ID集合
	 */
	List<String> getDevIdsByPointIds(List<String> doorIds);

	
	/**
	 * @Title: getLevelByPersonId 
	 * @Description: 根据Person id Get  Employee All Level Id
	 * @param userId
	 * @return 
	 */
	public List<String> getLevelByPersonId(String userId);
	
	/**
	 * @Title: getBlackList 
	 * @Description: Get All Black List，需要判断是否为超级用户，然后决定transaction中是否出现person名字
	 * @param 
	 * @return 
	 */
	public List<String> getBlackList();
	
	/**
	 * @Title: getSuperAuthId 
	 * @Description: 获得所有门禁超级用户的id
	 * @param @return 
	 */
	public List<String> getSuperAuthId();
	
	/**
	 * Lists persons with a valid time set, bounded by the start and end window, unlike
	 * getOverduePerson, which takes no range.
	 */
	public List<AccPerson4DataCenterItem> getSetValidTimePersonItems(Date start, Date end);
	
	/**
	 * @Title: getCancelAlarm 
	 * @param areaId
	 * @param start
	 * @param end
	 * @return 
	 */
	public List<Acc4DataCenterTransactionItem> getCancelAlarm(String areaId, Date start, Date end);
	
	
	/**
	 * @Title: getDevById
	 * @Description: 获得不包含实时监控的所有门禁设备id
	 * @param 
	 */
	public Set<String> getDevById(String id);
	
	/**
	 * 获得门禁事件数量事件类型
	 * @Title: getTransByEventNoForCount
	 * @param startTime
	 * @param endTime
	 * @param areaId
	 * @param eventNoStr 
	 */
	public Map<String, Integer> getTransByEventNoForCount(Date startTime, Date endTime, String areaId, String eventNoStr);
	
	/**
	 * get all alarm info
	 * @Title: getTransactionEventBySessionId
	 * @param currentSessionId
	 * @param areaId
	 * @param startTime
	 * @param endTime 
	 */
	public List<Object[]> getTransactionEventBySessionId(String currentSessionId, String areaId, Date startTime, Date endTime, String eventNoStr);
	
	/**
	 * empCodes is one string rather than a list, like areaId above, so several codes arrive joined
	 * in one value. numberOfDays is a boxed Integer, so null can reach the implementation.
	 */
	public List<Acc4DataCenterTransactionItem> getValidTimePersons(String empCodes, Integer numberOfDays);
	
	/**
	 * Same inputs as getValidTimePersons, but grouped into a map. Each LinkedList keeps its
	 * strings in insertion order.
	 */
	public Map<String, LinkedList<String>> getValidTimePersonInfo(String empCodes, Integer numberOfDays);
	
	/**
	 * Map form of getUnAuthorizedEmpListByDeptCode. The first argument here is named empCodes,
	 * while the list form takes a single deptCode.
	 */
	public Map<String, LinkedList<String>> getUnAuthorizedEmpByDeptCode(String empCodes, Integer numberOfDays);
	
	/**
	 * List form for one department code. numberOfDays is boxed, so callers may pass null.
	 */
	public List<Acc4DataCenterTransactionItem> getUnAuthorizedEmpListByDeptCode(String deptCode, Integer numberOfDays);
}
