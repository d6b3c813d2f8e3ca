/*
 * Declares the floor service contract used across the elevator module. It covers saving and
 * looking up EleFloorItem records, and mapping floors to devices, service configs, elevator groups
 * and persons. It also builds TreeItem lists for device-floor and building-floor trees, and
 * answers many paged queries that take a user id, so results can be filtered by that user's
 * rights. Floor ids travel in two shapes, as List<String> in some methods and packed into a single
 * String in others, so each caller must match the form its signature expects. Several checks
 * return ZKResultMsg instead of a boolean.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionSelectFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorSettingItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelFloorExportItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelSelectFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionPersonFloorItem;

import java.util.List;
import java.util.Map;

public interface EleFloorService extends BaseService {

	/**
	 * 保存楼层.
	 * 
	 */
	public EleFloorItem saveItem(EleFloorItem item);

	/**
	 * 根据条件获取楼层.
	 * 
	 */
	public List<EleFloorItem> getByCondition(EleFloorItem item);

	/**
	 * 根据floorId获取楼层.
	 * 
	 */
	public EleFloorItem getItemById(String floorId);

	/**
	 * 根据floorId获取楼层级联.
	 * 
	 */
	EleLevelFloorItem getLevelFloorItemById(String levelFloorId);

	/**
	 * 根据floorId查询该楼层是否存在.
	 * 
	 */
	public boolean isExist(String FloorId);

	/**
	 * 通过电梯名来获取楼层id
	 * 
	 */
	public Map<String, String> getFloorIds(List<String> floorNoStrings);

	/**
	 * 取人员电梯事件数据.
	 * 
	 */
	public List<EleTransactionPersonFloorItem> getPersonFloorItemData(
			Class<EleTransactionPersonFloorItem> clazz, BaseItem modelItem,
			int startIndex, int limit);

	/**
	 * 创建树控件 电梯-楼层树型菜单.
	 * 
	 */
	public List<TreeItem> createDevFloorTree();
	
	/**
	 * 创建树控件 电梯-楼层树型菜单.
	 * 
	 */
	List<TreeItem> createAuthFilterDevFloorTree(String userId);

	/**
	 * 从用户权限中筛选允许操作的电梯-楼层数据
	 * 
	 */
	public Pager getPagerFilterAuth(String userId, EleLevelSelectFloorItem item,
			int pageIndex, int pageSize);

	/**
	 * 取楼层关联的电梯
	 * 
	 */
	public List<String> getDevIdsByFloorIds(List<String> floorIds);

	/**
	 * 根据设备id和楼层编号保存楼层.
	 * 
	 */
	public EleFloorItem saveFloor(EleFloorItem  eleFloorItem, String floorName, String levelFloorId);

	/**
	 * 根据电梯编号取楼层编号
	 * @param id  电梯编号
	 * @return
	 */
	List<String> getFloorIdsByDevId(String id);

	/**
	 * Takes a whole batch of floor items in one call, in the same list shape as the holiday
	 * service's handlerTransfer.
	 */
	void handlerTransfer(List<EleFloorItem> items);

	Pager loadPagerByAuthFilter(String userId, EleFloorItem item, int pageIndex, int pageSize);

	Pager loadTransactionByFloorByAuthUserFilter(String userId, EleTransactionFloorItem item, int pageIndex, int pageSize);

	List<EleFloorItem> getEleFloorItemsByDeviceId(String devId);

    List<EleFloorItem> getItemsByIds(List<String> floorIds);

    List<EleFloorItem> getItemsByDevIds(List<String> devIds);

    /**
     * Unlike the list-based lookups above, the floor ids to leave out arrive as one String, so the
     * caller must build that packed form.
     */
    List<EleFloorItem> getFloorItemsByDevIdAndFloorNoNotIn(String devId, String floorIds);

	Pager getSelectionFloorByAuthFilter(String userId, EleDirectSelectionSelectFloorItem item, int pageIndex, int pageSize);

	Pager eleLevelFloorList(String userId, EleLevelFloorItem item, int pageIndex, int pageSize);

	Pager loadTransactionPersonFloorByAuthUserFilter(String userId, EleTransactionPersonFloorItem item, int earlyPageIndex, int earlyPageSize);

    List<EleFloorItem> getFloorItemsByPersonId(String personId);

	/**
	 * Takes floor ids packed in one String and answers with a String-to-String map.
	 */
	Map<String, String> getFloorRelationCache(String floorIds);

	Pager getGlobalLinkageSelectFloors(EleGlobalLinkageFloorItem item, int pageIndex, int pageSize);

    List<EleFloorItem> getAllItemsByFloorNoExIsNull();

	List<EleFloorItem> getItemsByServiceConfigIds(List<String> serviceConfigIds);

	List<EleFloorItem> getItemsByElevatorGroupId(String elevatorGroupId);

    List<TreeItem> getCallTypes(String serviceConfigId);

    EleFloorItem getItemByServiceIdAndFloorNo(String serviceConfigId, Short floorNo);

    /**
     * Both floorIds and isControl are plain Strings here, not a list and a Boolean, so callers
     * pass them in text form.
     */
    List<EleFloorItem> getItemsByServiceIdAndFloorIds(String serviceConfigId, String floorIds, String isControl, String floorName);

	List<EleLevelFloorExportItem> getExportLevelFloorItemList(EleLevelFloorExportItem item, int startIndex, int limit);

    /**
     * The flag is a boxed Boolean, so a caller may pass null; how null is treated is left to the
     * implementation.
     */
    void enableOrDisable(String id, Boolean isDisabled);

	Pager loadSelectItemPagerByAuthFilter(String userId, EleFloorSettingItem item, int pageIndex, int pageSize);

    /**
     * Takes names in a String-to-String map rather than floor items.
     */
    void saveFloors(Map<String, String> devNames);

    /**
     * Takes levelFloorId along with floorNoEx, so the existence check is tied to that second id as
     * well.
     */
    boolean isExistFloorNoEx(String floorNoEx, String levelFloorId);

    EleFloorItem getItemByName(String name);

	ZKResultMsg isExistEnableFloorByServiceConfigId(String serviceConfigId);

	/**
	 * Here floorNo is a String, while getItemByServiceIdAndFloorNo takes it as a Short.
	 */
	ZKResultMsg isExistEnableFloorByReaderId(String readerId, String floorNo);

	/** the buildings and their floors that the user (by session) may see */
	List<TreeItem> createBuildingFloorTree(String sessionId);
}
