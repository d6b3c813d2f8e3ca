package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleDeptLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeptSelectLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelFloorExportItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonInfoItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByLevelExportItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonOptItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonSelectLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonShowLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonTimeLevelItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Many methods take several ids packed into one String (levelIds, personIds, floorIds), while
 * others take a List. The String form and the List form of the same method are separate overloads.
 */
public interface EleLevelService extends BaseService {
	/**
	 * 保存数据
	 * 
	 * @param levelItem
	 *            实体VO子对象
	 * @return EleLevelItem
	 */
	public EleLevelItem saveItem(EleLevelItem levelItem);

	public List<EleLevelItem> getByCondition(EleLevelItem levelItem);

	public EleLevelItem getItemById(String id);

	/**
	 * 获取电梯权限组
	 * 
	 * @param personId
	 * @return
	 */
	public List<EleLevelItem> getLevelByPersonId(String personId);

	/**
	 * 把指定楼层添加到所有权限组
	 * 
	 * @param floorIds
	 */
	public void addFloor(String floorIds);

	/**
	 * 向权限组添加人员 权限组添加楼层
	 * 
	 * @param levelIds
	 * @param personIds
	 * @param floorIds
	 */
	public void addLevelByParamIds(String levelIds, String personIds,
								   String floorIds);

	/**
	 * 立即更新人员权限组
	 * 
	 * @param personIds
	 * @param levelIds
	 */
	public void immeUpdatePersonLevel(String personIds, String levelIds);

	/**
	 * 增加人员到权限组，重发人员权限组到设备
	 * 
	 * @param levelIds
	 *            权限组ID
	 * @param deptIds
	 *            部门ID
	 */
	public void addPersonLevel(String levelIds, String deptIds);

	/**
	 * 删除部门/人员的权限组，重发人员权限组到设备
	 * 
	 * @param levelIds
	 *            权限组ID
	 * @param objIds
	 *            部门ID/人员ID
	 */
	public void delPersonLevel(String levelIds, String objIds);

	/**
	 * 获取指定权限组的所有人员ID
	 * 
	 * @param levelId
	 * @return
	 */
	public List<String> getPersonIdsByLevelId(String levelId);

	/**
	 * 判断【电梯楼层】是否被【权限组】绑定，如果绑定，则更新【电梯人员权限表】新增一张楼层，重新下发人员权限到设备。
	 * 
	 * @param personIds
	 * @param floorId
	 */
	public void handleLevelAddFloor(List<String> personIds, String floorId);

	/**
	 * 获取权限组下人员数
	 * 
	 * @param levelId
	 * @return
	 */
	public Long getLevelPersonCount(String levelId);

	/**
	 * 过滤掉直接选择权限组的人员
	 * 
	 * @param floorId
	 * @param personIds
	 * @return
	 */
	public List<String> filterSetDirectSelectionPersonId(String floorId,
			List<String> personIds);

	/**
	 * 检核楼层是否还有权限组，确定是否要下发人员权限到设备
	 * 
	 * @param floorId
	 * @param personIds
	 * @param floorCode
	 * @param devIds
	 */
	public void handleLevelDelFloor(String floorId, List<String> personIds,
			String floorCode, List<String> devIds);

	/**
	 * Overloaded with the List form below. The Map form returns a list of ElePersonOptItem and the
	 * List form returns one ElePersonInfoItem, so the argument type decides the shape of the
	 * result.
	 */
	public List<ElePersonOptItem> getPersonByIds(Map<String, Object> params);

	public ElePersonInfoItem getPersonByIds(List<String> ids);

	/**
	 * 删除权限组/楼层关系
	 * 
	 * @param id
	 * @param objIds
	 */
	public void delLevelFloorByParams(String id, List<String> objIds);

	/**
	 * 清空人员权限组+设备上人员的权限组
	 * 
	 * @param levelIds
	 * @param personIds
	 */
	public void delBatchLevel(List<String> levelIds,
							  List<String> personIds);

	/**
	 * 下发人员的权限组
	 * 
	 * @param levelId
	 * @param person
	 * @param isSend
	 *            是否直接下发
	 */
	public void setPersonLevelToDevice(String levelId, ElePersonInfoItem person,
			boolean isSend);

	/**
	 * 直接删除权限组/人员
	 * 
	 * @param map
	 */
	public void immeDelPersonLevel(Map<String, String> map);

	/**
	 * 直接下发删除人员权限组
	 * 
	 * @param personIds
	 * @param devId
	 */
	public void immeDelPersonLevelToDev(List<String> personIds, String devId);

	/**
	 * 直接删除人员权限组与权限组关系
	 * 
	 * @param levelIds
	 * @param personIds
	 */
	public void immeDelPersonLevel(List<String> levelIds, String personIds);

	/**
	 * 删除绑定关系
	 * 
	 * @param levelId
	 * @param objId
	 * @param floorIdList
	 */
	public void immeDelLevel(String levelId, String objId,
			List<String> floorIdList);

	/**
	 * 直接删除权限组/人员
	 * 
	 * @param floorIds
	 * @param deptIds
	 */
	public void immeDelLevel(String floorIds, List<String> deptIds);

	public void delEleLevelFloorByLevelId(String levelId);

	public ZKResultMsg levelIsDelete(String levelId);

	public List<String> getDevIdsByLevelId(String id);

	/**
	 * 同步时间段/人员权限到设备
	 * 
	 * @param timeSegId
	 * @param floorIds
	 */
	public void syncTimeSegLevelToDev(String timeSegId,
			List<String> floorIds);

	/**
	 * Same signature as setVisitorToDev below, so the compiler cannot catch a call to the wrong
	 * one.
	 */
	public void delVisitorToDev(String levelId, List<String> devIds);

	public void setVisitorToDev(String levelId, List<String> devIds);

	/**
	 * 下发访客楼层权限到设备
	 * 
	 * @param persons
	 * @param verifyCode
	 * @param devIds
	 */
	public void syncVisitorLevelToDev(List<ElePersonInfoItem> persons,
			String verifyCode, List<String> devIds);

	public Pager getElePersonLevelItemsByPage(ElePersonLevelItem levelItem,
			int offset, int limit);

	public EleLevelItem getItemByName(String floorName);

	/**
	 * These API variants return ApiResultMessage instead of ZKResultMsg. The person id comes first
	 * here and the level ids second.
	 */
	public ApiResultMessage delApiPersonLevel(String perId,
			String levelIds);

	public ApiResultMessage syncApiLevel(String levelIds);

	/**
	 * Person ids come first and level ids second, each as a single String.
	 */
	public ApiResultMessage syncApiPersonLevel(String personIds,
			String levelIds);

	public Pager loadPagerByAuthFilter(String userId, EleLevelItem levelItem,
			int offset, int limit);

	/**
	 * 下发访客楼层权限到设备
	 * 
	 * @param persons
	 * @param devIds
	 * @param room_levelId
	 */
	public void setVisitorLevelToDev(List<ElePersonInfoItem> persons,
			List<String> devIds, List<String> room_levelId);

	/**
	 * There is one transfer handler per item type: levels, level-floor links, person-level links
	 * and department-level links.
	 */
	public void handlerTransfer(List<EleLevelItem> itemList);

	public void handlerTransferToFloor(List<EleLevelFloorItem> itemList);

	public void handlerTransferToPerson(List<ElePersonLevelItem> itemList);

	public void handlerTransferToDept(List<EleDeptLevelItem> itemList);

	/**
	 * Unlike setPersonLevelToDevice, this takes no isSend flag.
	 */
	public void setPersonCardLevelToDevice(String levelId, ElePersonInfoItem person);

	/**
	 * The parameter named levelId is a List, while devId is a single String.
	 */
	public void syncVisitorToDevByLevelIdsAndDevId(List<String> levelId,
                                                   String devId);

	public void syncTimeSegVisLevelToDev(String tz);

	/**
	 * Returns a boxed Long, as getLevelPersonCount does. Unboxing a null result into long throws
	 * NullPointerException.
	 */
	public Long countEleLevelFloorByDevId(String devId);

	public void immeAddLevelFloor(String levelId, List<String> personIds);

	public List<SelectItem> getLevelList(String serviceId);

    /**
     * levelId comes before personId, as in setPersonLevelToDev.
     */
    void reissuePersonLevelToDev(String levelId, String personId, boolean b);

    void delPersonLevelToDevice(List<EleDeviceItem> eleDeviceItems, Map<String, Collection<String>> levelIdMap);

    /**
	 * 根据权限组授权人员列表
	 * @param userId
	 * @param elePersonLevelItem
	 * @param offset
	 * @param limit
	 * @return
	 */
	Pager loadPersonLevelPagerByAuthFilter(String userId,
			ElePersonLevelItem elePersonLevelItem, int offset, int limit);

	Pager loadPersonSelectLevelByAuthFilter(String userId,
			ElePersonSelectLevelItem elePersonSelectLevelItem, int offset, int limit);

	Pager loadDeptSelectLevelPagerByAuthFilter(String userId,
			EleDeptSelectLevelItem eleDeptSelectLevelItem, int offset, int limit);

	/**
	 * 根据部门授权权限组列表
	 * @param userId
	 * @param elePersonLevelItem
	 * @param offset
	 * @param limit
	 * @return
	 */
	Pager loadDeptLevelPagerByAuthFilter(String userId,
			EleDeptLevelItem elePersonLevelItem, int offset, int limit);

	/**
	 * 根据personId获取电梯楼层名称
	 * 
	 * @param personIds
	 * @return
	 */
	Map<String, String> getFloorNamesByPersonId(List<String> personIds);

	/**
	 * 校验服务接口类型是否允许下发指令
	 * 
	 * @param siType
	 * @return 是否允许
	 */
	boolean isAllowSendCmd(Short siType);

	/**
	 * 获取人员所属权限组对应的楼层
	 * 
	 * @param person
	 * @param serviceId
	 * @param personId
	 * @param levelId
	 * @return
	 */
	Map<String, Object> getEleIntegrationPersonLevelFloors(
			ElePersonItem person, String serviceId,
			String personId, String levelId);

	/**
	 * 根据权限组和电梯组获取权限组名和楼层名描述
	 * 
	 * @param levelId
	 * @param serviceId
	 * @param levelName
	 *            权限组名
	 * @param floorName
	 *            楼层名
	 * @return
	 */
	Map<String, Object> getPersonLevelFloorsByLevelIdAndServiceId(
			String levelId, String serviceId, String levelName,
			String floorName);

	/**
	 * Paged by count and pageSize rather than by the offset and limit that the Pager methods take.
	 */
	List<EleLevelItem> getExportLevelItemList(EleLevelItem item, int count,
			int pageSize);

	/**
	 * 验证登录密码
	 * 
	 * @param userId
	 * @param password
	 * @return 密码是否正确
	 */
	boolean verifyLoginPwd(String userId, String password);

	ZKResultMsg importLevelData(List<EleLevelItem> list, boolean syncModel);

	ZKResultMsg importLevelFloorData(List<EleLevelFloorExportItem> list, boolean syncModel);

	/**
	 * This and the next method grant the same link from two sides: one person with many levels, or
	 * one level with many persons. Both take Lists, unlike the String-id API methods above.
	 */
	ApiResultMessage addApiPersonLevelByPerson(String personId,
                                        List<String> levelIdList);

	ApiResultMessage addApiPersonLevelByLevel(String levelId, List<String> personIdList);

	List<EleLevelItem> getPersonShowLevelItem(
			ElePersonShowLevelItem elePersonShowLevelItem);

	/**
	 * Overload of addLevelByParamIds that takes typed items and one floorId instead of three id
	 * Strings.
	 */
	void addLevelByParamIds(List<ElePersonTimeLevelItem> elePersonTimeLevelItemList, String floorId);

    /**
     * levelId comes first and personId second.
     */
    void addPersonLevelTimes(String levelId, String personId);

    /**
     * levelId comes first and personIds second, as in reissuePersonLevelToDev and
     * addPersonLevelTimes.
     */
    public void setPersonLevelToDev(String levelId, String personIds);

	ZKResultMsg importElePersonData(List<ElePersonLevelByLevelExportItem> voList);
}
