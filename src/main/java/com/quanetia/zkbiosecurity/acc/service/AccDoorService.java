/*
 * Declares door operations on AccDoorItem: saving with or without an area string, lookups by id,
 * name, device id or serial and door number, paged selections filtered by an auth filter or an
 * admin user, export rows, and calls that enable, disable, operate or pin doors. Several methods
 * map between door ids and device ids in both directions, and three count methods each take a
 * single id and return an int.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExportLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelDoorExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMapSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPersonDoorExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPersonDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface AccDoorService extends BaseService {

    /**
     * Unlike saveSimpleItem, this save takes a strListArea string alongside the item.
     */
    AccDoorItem saveItem(AccDoorItem item, String strListArea);

    List<AccDoorItem> getByCondition(AccDoorItem item);
    AccDoorItem getItemById(String id);

    Pager getSelectDoorItemsByPage(AccMapSelectDoorItem selectItem, int currentPage, int pageSize);

    /**
     * Takes ids as a String array plus an authType string, and returns a string-to-string map.
     */
    Map<String,String> getDoorIds(String[] ids, String authType);

    boolean isNewAccessControlDevice(String sn);
    List<SelectItem> getVerifyMode(String deviceId);
    List<SelectItem> getWiegandFmtList();
    
    /**
     * 判断门禁参数中是否开启了全局互锁
     * @return
     */
    boolean validGlobalApb(String deviceID);
    /**
     * <p>判断门禁控制器 名称是否已经存在</p>
     * 
     */
    boolean isExist(String doorName);
    /**
     * <p>判断密码是否弱点密码</p>
     * 
     */
    boolean checkPwd(String oldPwd);
	Map<String, Object> getAccDeviceOpt(String devSn);

	/**
	 * devDoorNo is a primitive short here, while getDoorByDevSnAndDoorNo and doorIsOnline take a
	 * device serial and a boxed Short.
	 */
	AccDoorItem getByDoorNoAndDeviceId(short devDoorNo, String devId);

    ZKResultMsg enable(String id);
    void disable(String id);

    /**
     * Given its type, the Class argument can only be AccTransactionPersonDoorItem.class; page and
     * rows are boxed Integers, unlike the int indices of getPersonDoorItemExportData.
     */
    List<AccTransactionPersonDoorItem> getPersonDoorItemData( Class<AccTransactionPersonDoorItem> c,BaseItem item, Integer page, Integer rows);

    List<AccExportLevelDoorItem> getExportItemList(AccExportLevelDoorItem item, int pageIndex, int pageSize);
    
    List<AccDoorItem> getItemsByIdsAndSensorStatus(List<String> doorIds);
    
    ZKResultMsg getDoorStatus(String devId, String doorNo);

    String getDoorBindChannelIds(AccQueryDoorItem doorItem);

    List<AccDoorItem> getItemsByIds(Collection<String> ids);

    Pager getPagerFilterAuth(String authFilter, AccLevelSelectDoorItem selectItem, int currentPage, int rows);

    Pager loadPagerByAuthFilter(String authFilter, AccDoorItem item, int currentPage, int rows);

	public List<String> getDoorIdAsReader();

    Pager accLevelDoorList(String doorId, AccLevelDoorItem item, int currentPage, int rows);

    List<String> getDoorIdsAsWGReaderByDoorId(List<String> idList);

    List<String> getDoorIdsAsWGReaderByDoorIdAndLevelId(List<String> doorIds, String addId);

    List<String> getDevAndParentDevIdsByDoorIds(List<String> assignDoors);

    List<String> getDevIdsByDoorIds(List<String> doorIdList);

    List<String> getIdByDevId(String devId);
    
    List<AccDoorItem> getItemsByDevIds(List<String> devIdList);

    /**
     * devDoorMap maps each string key to a list of Integers and operate is passed as a string;
     * cloudCancelAlarm takes the same map without it.
     */
    void cloudOpenDoor(Map<String,List<Integer>> devDoorMap, String operate);

    Long getDoorCount();

    List<AccDoorItem> getUploadCloudDoor(int limit, int startIndex);

    List<String> getUploadCloudPersonLevel(AccDoorItem accDoor);

    AccDoorItem getItemByName(String doorName);

    void setDoorHostStatus(String doorSN, String status);

    void handlerTransfer(List<AccDoorItem> list);

	List<String> getDoorIdByCommType(List<Short> commId);

	List<AccDoorItem> getAccDoorByAreaIds(Collection<String> areaId);


	AccDoorItem getDoorByDevSnAndDoorNo(String devNo, Short doorNo);

    void cloudCancelAlarm(Map<String, List<Integer>> devDoorMap);

    String getDoorByDevSnAndDoorNos(String alias, List<Short> doorNoList);

	/**
	 * topDoor and cancleTopDoor take the same door id and string topIndex and both return
	 * ZKResultMsg.
	 */
	public ZKResultMsg topDoor(String doorId, String topIndex);

	public ZKResultMsg cancleTopDoor(String doorId, String topIndex);
	List<AccDoorItem> getAccDoorItems();


	/**
	 * This variant takes a door id with field9 and the door name and returns a string map, while
	 * operateDoor returns ZKResultMsg; both take isAssert as a primitive boolean.
	 */
	public Map<String, String> operateDoorByTimeSeg(String doorId, String doorControl, String field9,
			String doorName,boolean isAssert);
    ZKResultMsg operateDoor(String openMode, String doorOpen, String doorName, String doorInit, boolean isAssert);

    AccDoorItem saveSimpleItem(AccDoorItem item);

    List<AccDoorItem> getOtherDoorByDevId(String doorId, String id);
    
    /**
     * 查询与指定门不在同一设备下的其他门（不含指定门）
     * @param doorId
     * @param devIds
     * @return
     */
    List<AccDoorItem> getDoorByDoorIdAndDevIds(String doorId, List<String> devIds);

    List<AccDoorItem> getOtherDoorByMacType(String argP, Short macType);

    Pager getSimpleItemsByPage(BaseItem item, int currentPage, int pageSize);

    Map<String,AccDoorItem> getItemsMapByDoorIds(List<String> doorIds);

    /**
     * These three counts each take a single id string and return a primitive int.
     */
    int countByActiveTimeSegId(String id);
    int countByPassModeTimeSegId(String id);
    int countByLatchTimeSegId(String id);

    List<AccDoorItem> getItemsByDevSn(String devSn);
    String getAccdoorSimpleName();

	List<AccLevelDoorExportItem> getExportLevelDoorItemList(AccLevelDoorExportItem item,
			int pageIndex, int pageSize);

    boolean doorIsOnline(String devSn, Short doorNo);

    Pager getPagerFilterByUser(String adminUserId, AccLevelSelectDoorItem selectItem, int currentPage, int rows);

    void filterFirstAuthDoor(List<String> doorIds, String type);

    List<String> getAllDoors();

    ZKResultMsg getDevMsgByDoorIds(List<String> doorIdList);

    /**
     * Paging here uses int begin and end indices rather than a page number and size.
     */
    List<AccTransactionPersonDoorExportItem> getPersonDoorItemExportData(Class<AccTransactionPersonDoorExportItem> itemClass, AccTransactionPersonDoorExportItem accTransactionPersonDoorExportItem, int beginIndex, int endIndex);
}
