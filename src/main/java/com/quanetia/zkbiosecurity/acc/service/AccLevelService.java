/*
 * Declares the access-level service contract that ties levels to persons, doors, devices,
 * departments and time segments. Methods fall into groups: level saving and lookups by id, name,
 * device or door, and person-to-level assignment and removal, several of them named for pushing
 * changes to devices. Other groups are paged and export queries scoped by a session or user id,
 * imports and transfer handlers taking item lists, and API-facing calls returning
 * ApiResultMessage. Several names are overloaded with different parameter shapes, so the argument
 * types, not just the name, decide which operation a caller reaches.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeptLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExportLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExportPersonLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelDoorExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonInfoItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByLevelExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonShowLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonTimeLevelItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseService, so implementations carry that base contract in addition to the methods
 * below.
 */
public interface AccLevelService extends BaseService {
	
	/**
	 * 保存
	 * @param item
	 * @return AccLevelItem
	 */
	AccLevelItem saveItem(AccLevelItem item);

	/**
	 * 根据条件查找
	 * @param item
	 * @return List<AccLevelItem>
	 */
	List<AccLevelItem> getByCondition(AccLevelItem item);

	/**
	 * Takes a list of level ids and a list of person ids together, with no session or user id. Any
	 * caller-side permission scoping therefore has to happen before the call.
	 */
	void deleteAccLevel4OtherModule(List<String> levelIds, List<String> personIds);
	
	/**
	 * 根据ID查找
	 * @param id
	 * @return AccLevelItem
	 */
	AccLevelItem getItemById(String id);
	

	
	/**
	 * 初始化数据
	 * @param item
	 * @return
	 */
	AccLevelItem initData(AccLevelItem item);
	
	 /**
	  * (人员管理界面)门禁授权,新增一条人员门禁数据
	  * @param perId
	  * @param levelId
	  */
	void addPersonLevel(String perId,String levelId);

	/**
	 * Removes one person from several levels at once. The person is a single id while levels come
	 * as a list, the reverse of delBatchLevel, which takes lists of both.
	 */
	void immeDelPersonLevel(List<String> levelIds, String personId);

	/**
	 * Same parameter shape as immeDelPersonLevel(List, String) above. Callers pick between the two
	 * by name, and neither returns a result.
	 */
	void immeDelPersonLevelToDev(List<String> levelIds, String personId);
	
	/**
	 * (人员管理界面)根据所选的关联人员idList、关联门禁levelId，删除关联数据
	 * @param perIds
	 * @param levelIds
	 */
	void delBatchLevel(List<String> perIds,List<String> levelIds);
	
	
	/**
	 * （人员管理界面）传入userId及新的权限组ID，改变人员权限关联
	 * @param userId
	 * @param levelId
	 */
	void immeUpdatePersonLevel(String userId,String levelId);
	
	/**
	 * Paged query over department-level items, returning a Pager for the page and pageSize given.
	 */
	Pager getDeptLevel(AccDeptLevelItem deptLevelItem, int page, int pageSize);
	
	/**
	 * Lists the levels for one person id; the parameter is named id.
	 */
	List<AccLevelItem> getLevelByPersonId(String id);
	
	/**
	 * 获取主控制器
	 * @return
	 */
	AccLevelItem getMasterLevel();
	
	/**
	 * 根据关键字查询需要关联到组或人员的门禁组选项
	 * @param name
	 * @return List<SelectItem>
	 */
	List<SelectItem> getLevelList(String name);
	
	
	/**
	 * 所选人员删除某一个门禁组，操作数据库同步到设备并刷新人员门禁数据列表
	 * @param operSessionId
	 * @param ids
	 */
	void immeDelLevelDoor(String operSessionId, List<String> ids);
	
	/**
	 * 删除选择的门禁
	 * @param id
	 * @param ids
	 */
	void immeDelLevel(String id, List<String> ids);
	
	
	/**
	 * 所选人员的门禁添加一个门，并刷新人员门禁数据列表,并下发至设备
	 * @param levelId
	 * @param ids
	 * @param isPerson
	 */
	void immeAddLevelDoor(String levelId, List<String> ids, boolean isPerson);
	
	/**
	 * 通过参数获取人员信息并组装成一个新的对象到人员管理界面
	 * @param params
	 * @return
	 */
	List<AccPersonOptItem> getPersonByIds(Map<String, Object> params);
	
	/**
	 * 通过主键ID列表获取人员信息
	 * @param ids
	 * @return
	 */
	AccPersonInfoItem getPersonByIds(List<String> ids);
	
	
	/**
	 * （人员详细界面）传入门禁组ID，改变关联
	 * @param levelId
	 * @param personItem
	 * @param isPerson
	 */
	void setPersonLevelToDevice(String levelId, AccPersonInfoItem personItem, boolean isPerson);
	
	/**
	 * 设置卡片门禁（权限）
	 * @param levelId
	 * @param personItem
	 */
	void setPersonCardLevelToDevice(String levelId, AccPersonInfoItem personItem);
	
	/**
	 * Returns person ids as strings for a device id, not person items.
	 */
	List<String> searchPersonByDev(String devId);
	
	/**
	 * Three-string overload in which level ids arrive as one String named levelIds beside a single
	 * levelId. This differs from the list-based addLevelByParamIds(List, String) further down.
	 */
	void addLevelByParamIds(String userId, String levelIds, String levelId);
	
	/**
	 * Name lookup returning a single item rather than a list.
	 */
	AccLevelItem getItemByName(String name);
	
	/**
	 * Person count for one level id, returned as a boxed Long.
	 */
	Long getLevelPersonCount(String id);

	/**
	 * Door count for a level, also a Long. getDoorCount returns a ZKResultMsg instead and also
	 * takes a session id.
	 */
	Long getLevelDoorCount(String id);
	
	/**
	 * Paged person-level query driven by an AccPersonLevelItem filter.
	 */
	Pager getAccPersonLevelItemsByPage(AccPersonLevelItem item, int page, int pageSize);
	
	/**
	 * 删除设备，综合服务调用此接口删除关联的数据
	 * @param devId
	 */
	void delLevelByDevId(String devId);
	
	/**
	 * 删除人员门禁权限
	 * @param params
	 */
	void immeDelPersonLevel(Map<String, String> params);
	
	/**
	 * 绑定时间表同步到设备
	 * @param timeSegId
	 * @param levelIds
	 */
	void syncTimeSegLevelToDev(String timeSegId, List<String> levelIds);

	/**
	 * Pairs one level id with one device id and returns nothing.
	 */
	void setLevelToDevAsReader(String levelId, String devId);

	/**
	 * Paged level query scoped by operSessionId. The first and door-selection paged queries in the
	 * sibling services take a user id instead.
	 */
	Pager loadPagerByAuthFilter(String operSessionId, AccLevelItem item, int page, int pageSize);
	
	/**
	 * 获取门禁组的门禁数量
	 * @param levelId
	 * @param operSessionId
	 * @return
	 */
	ZKResultMsg getDoorCount(String levelId, String operSessionId);
	
	/**
	 * 更具门禁组id获取下面的人员ids
	 * @param levelId
	 * @return
	 */
	List<String> getPersonIdsByLevelId(String levelId);
	
	/**
	 * Visitor push for one level id and a list of person ids. delVisitorToDev is the matching
	 * removal with the same shape.
	 */
	void setVisitorToDev(String levelId, List<String> personIds);
	
	void delVisitorToDev(String levelId, List<String> personIds);
	
    void delLevelDoorByParams(String LevelId, List<String> ids);
	
	/**
	 * Takes one String named ids, not a list.
	 */
	void delAccLevelDoorByLevelId(String ids);
	
	/**
	 * Returns a ZKResultMsg for one level id rather than a boolean, so callers read the answer
	 * from the message.
	 */
	ZKResultMsg levelIsDelete(String id);
	
	/**
	 * 门增加到门禁组中
	 * @param levelId 门禁组id
	 * @param doorId 门id
	 * @param operSessionId 操作者会话id
	 */
	void handleLevelAddDoor(String levelId, String doorId, String operSessionId);
	
	/**
	 * 从门禁级别的门删除: the persons of the level lose the doors of the devices given.
	 * @param accPersonInfoItem the persons of the level
	 * @param accDeviceListMsg the devices of the doors (getDevMsgByDoorIds)
	 */
	void handleLevelDelDoor(AccPersonInfoItem accPersonInfoItem, ZKResultMsg accDeviceListMsg);

	/**
	 * 从门禁级别的门删除
	 * @param levelId 门禁组id
	 * @param personIds the persons of the level
	 * @param deviceId the device of the doors
	 * @param doorIds 门id
	 */
	void handleLevelDelDoor(String levelId, List<String> personIds, String deviceId, List<String> doorIds);
	
	/**
	 * Handles many persons, levels and devices in one call, each given as a list.
	 */
	void setVisitorLevelToDev(List<AccPersonInfoItem> pas, List<String> levelIds, List<String> devIds);
	
	/**
	 * Takes a single idDev String alongside a devIds list, which separates it from
	 * setVisitorLevelToDev.
	 */
	public void syncVisitorLevelToDev(List<AccPersonInfoItem> pas, String idDev, List<String> devIds);

	/**
	 * Takes a parameter named devSn. getLevelIdsByDeviceId and getLevelIdsByDevSn below are
	 * separate lookups by id and by devSn.
	 */
	List<String> getLevelByDevId(String devSn);
	
	void addLevelDoor(String operSessionId, List<String> ids);

	List<String> getLevelIdByDoorId(String doorId);

	List<String> getDevIdsByLevelId(String levelId);

	List<String> getDoorIdsForApp(String personPin);

	void syncVisitorToDevByLevelIdsAndDevId(List<String> levelIds, String devId);

	ApiResultMessage syncApiPersonLevel(String pin, String levelIds);

	ApiResultMessage deleteApiPersonLevel(String pin, String levelIds);

	ApiResultMessage addApiLevel(AccApiLevelItem item);

	ApiResultMessage syncApiLevel(String levelIds);

	Long getDoorCountByLevelId(String levelId);
	
	/**
	 * Three-argument overload of immeDelLevel in which device ids come as one String and
	 * person-level ids as a list.
	 */
	void immeDelLevel(String levelId, String devIds, List<String> perLevelIds);

	ZKResultMsg getPersonLevelDoor(String perPin, boolean checkDevPri);
	
	ZKResultMsg getLevelByPersonPin(String perPin);

	List<String> getAllLevelNames();

	List<String> getPersonIdsByLevelIdIn(List<String> levelIds);

	Map<String, String> getLevelNameIdMap();

	ZKResultMsg getLevelByAreaCodes(String areaCodes, int page, int pageSize);
	
	ZKResultMsg enableDoor(String devData, String devId);

	void disableDoor(String devData, String devId);
	
	Map<String, String> operateDoor(String devData, String value, String devId, String liftAsStr);

	ZKResultMsg dealResultData(Map<String, String> result);
	
	boolean checkTimeSegUsed(String id);
	
	List<String> getPersonIdByDevIdOrParentDevId(String devId);

	List<String> getLevelIdsByDeviceId(String id);
	
	List<AccLevelDoorItem> saveAccLevelDoorList(List<AccLevelDoorItem> is);
	
	List<?> getItemData(Class<?> clz, BaseItem item, int page, int pageSize);

	List<AccLevelDoorItem> getLevelDoorItemsByLevelDoorIds(List<String> ids);
	
	List<AccLevelItem> getItemsByIdList(List<String> ids);

	List<AccLevelDoorItem> getLevelDoorItemsByDevSn(String devSn);

	List<AccLevelDoorItem> getLevelDoorItemsByDeviceSnList(List<String> devSnList);
	
	int countByTimeSegId(String timeSegId);

	Long getDoorCountByLevelIdAndAreaIds(String id, List<String> allChildrenAreaId);
	
	/**
	 * 同步时间表到设备
	 * @param timeSegId
	 */
	void syncTimeSegVisLevelToDev(String timeSegId);

	Pager getSimpleItemsByPage(BaseItem item, int page, int pageSize);

	List<?> getItemsByCondition(BaseItem item);

	AccLevelItem saveSimpleItem(AccLevelItem item);

	List<AccLevelDoorItem> getLevelDoorItemsByLevelId(String id);

	List<AccLevelPersonItem> getLevelPersonItemByDevSn(String devSn);

	List<String> getLevelIdsByDevSn(String devSn);
	
	List<Short> getDoorNoByLevelIdAndDevId(String levelId, String devId);

	void delPersonLevelToDevice(List<AccDeviceItem> devs, Map<String, Collection<String>> devPersonIds);
	
	List<AccPersonLevelItem> getAccPersonLevelItemsByCondition(String levelId, String personId);

	void setPersonCardToDevice(String cardId, AccPersonInfoItem person);

	String getUserIdBySessionId(String sessionId);

	List<AccLevelItem> getExportLevelItemList(String sessionId, AccLevelItem levelItem, int page, int pageSize);

	ZKResultMsg importLevelData(List<AccLevelItem> levelItems);

	ZKResultMsg importLevelDoorData(List<AccExportLevelDoorItem> lelvelDoorItems);

	ZKResultMsg importAccPersonData(List<AccExportPersonLevelItem> personItems);

	/**
	 * 获取人员姓名、编号等基础信息(通过主键ID列表获取人员信息）
	 * @param ids
	 * @return
	 */
	AccPersonInfoItem getPersonBasicInfoByIds(List<String> ids);

	/**
	 * Returns a plain boolean for a user id and login password pair.
	 */
	boolean verifyLoginPwd(String userId, String loginPwd);

	/**
	 * Both level ids and person ids arrive as single Strings, not lists.
	 */
	void addPersonAndTimesByParamIds(String levelIds, String personIds);
	
	/**
	 * Overload of addLevelByParamIds taking time-level items as a list and time segment ids as one
	 * String.
	 */
	void addLevelByParamIds(List<AccPersonTimeLevelItem> timeLevelItems, String timeSegIds);
	
	
	/**
	 * (人员详细界面)人员/多个时间段-处理页面选择进行新增（临时）
	 * @param staffIds
	 * @param timeSegIds
	 */
	void setPersonTimesLevelToDev(String timeSegIds, String staffIds);
	
	/**
	 * (时区管理界面)时区/多个人员-选择界面点击确定进行新增，连带人员权限组一并写入数据库
	 * @param timeSegIds
	 * @param staffIds
	 */
	void addLevelAndTimesByParamIds(String timeSegIds, String staffIds);
	
	/**
	 * (时区管理界面)时区/多个人员-处理页面选择进行新增（临时）
	 * @param staffIds
	 * @param timeSegIds
	 */
	void setPersonLevelTimesToDev(String staffIds, String timeSegIds);
	
	/**
	 * Transfer handlers come in four forms, one per item type: levels, level doors, person levels
	 * and department levels. Each takes a list and returns nothing.
	 */
	void handlerTransfer(List<AccLevelItem> items);

	void handlerTransferToDoor(List<AccLevelDoorItem> items);

	void handlerTransferToPerson(List<AccPersonLevelItem> items);

	void handlerTransferToDept(List<AccDeptLevelItem> items);

	/**
	 * Acts on one level and identifies the caller by operSessionId.
	 */
	void setPersonLevelToDev(String levelId, String operSessionId);

	List<AccLevelItem> getPersonShowLevelItem(AccPersonShowLevelItem item);

	/**
	 * Session-scoped counterpart of getMasterLevel, which takes no arguments.
	 */
	AccLevelItem getMasterLevelBySessionId(String operSessionId);

    /**
     * Takes a clientId beside the person ids and level id; no other method in this interface has
     * that parameter.
     */
    void accLevelSavePersonByLevelId(List<String> personIds, String levelId, String clientId);

    /**
     * Takes ids as a list and pins as one String, and returns an ApiResultMessage like the other
     * API-facing methods.
     */
    ApiResultMessage batchDelLevelPersonnel(List<String> ids, String pins);

    /**
     * Deletes by ids given as one String and reports through ZKResultMsg.
     */
    ZKResultMsg delAccLevel(String ids);

    List<AccApiPersonItem> getAccApiPersonItems(String id);

    /**
     * Export query paged by beginIndex and endIndex. getExportLevelItemList uses page and pageSize
     * instead.
     */
    List<AccPersonLevelByLevelItem> getExportLevelItemByPersonLevelList(String sessionId, AccPersonLevelByLevelItem accPersonLevelByLevelItem, int beginIndex, int endIndex);

    /**
     * Maps a person-id count to an int; the argument is a size, not the ids themselves.
     */
    int getSplitValByCpu(int personIdSize);

    /**
     * Issues downloads for one device id. The method below does the same for level ids passed as
     * one String.
     */
    void issuedDownloadByDeviceId(String deviceId);

    void issuedDownloadByLevelIds(String levelIds);

    /**
     * The person map is keyed by String and holds AccPersonOptItem values.
     */
    void setLevelToDev(String id, Map<String,AccPersonOptItem> personAllMap);

    /**
     * Checks whether the levels can be issued to the device that is being authorised.
     */
    ZKResultMsg authDevAddLevelVerify(String devId);
}
