package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedPersonSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLimitZoneItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonPersonLimitZoneItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;

/**
 * @Describe: 人员限次操作业务层
 */
public interface AccPersonLimitZoneService extends BaseService{
    /**
     * 保存对象
     * @param item 独占操作item对象
     * @return 独占操作item对象
     */
    AccPersonLimitZoneItem saveItem(AccPersonLimitZoneItem item);
    /**
     * 查询对应对象
     * @param item 独占操作item对象
     * @return 独占操作item对象
     */
    List<AccPersonLimitZoneItem> getByCondition(AccPersonLimitZoneItem item);
    /**
     * 查询对应对象
     * @param id id
     * @return 独占操作item对象
     */
    AccPersonLimitZoneItem getItemById(String id);

    /**
     * 查询对应对象
     * @param name 名称
     * @return 独占操作item对象
     */
    AccPersonLimitZoneItem getItemByName(String name);

    /**
     * 根据区域ID获取相关人员限次区域名称
     * @param zoneId
     * @return
     */
    List<String> getPersLimitZoneNameByZoneId(String zoneId);

	/**
	 * 根据权限分页查询不在对应的人员限次区域中的所有人员
	 * @param sessionId
	 * @param personItem
	 * @param page
	 * @param pageSize
	 * @return
	 */
	Pager getPersonItemList(String sessionId, AccPersonPersonLimitZoneItem personItem, int page, int pageSize);

	/**
	 * 分页查询可以添加的区域相关人员
	 * @param sessionId
	 * @param accAdvancePersonItem
	 * @param page
	 * @param pageSize
	 * @return
	 */
	Pager getNoExistPersonFilterDept(String sessionId, AccAdvancedPersonSelectItem accAdvancePersonItem, int page, int pageSize);

	/**
	 * 获取用户Id
	 * @param personId
	 * @return
	 */
	String getUserIdBySessionId(String personId);

	/**
	 * 获取已经存在人员限次区域人员
	 * @param personLimitZoneId
	 * @return
	 */
	List<String> getExistPersonIdsByPersonLimitZoneId(String personLimitZoneId);

	/**
	 * 增加人员
	 * @param personLimitZoneId 人员限次区域id
	 * @param idListStr 人员ID串
	 */
	void addPerson(String personLimitZoneId, List<String> idListStr);

	/**
	 * 删除人员
	 * @param personLimitZoneId 人员限次ID
	 * @param personIdStr 人员idString
	 */
	void delPerson(String personLimitZoneId, String personIdStr);

	/**
	 * Resets the person limit zone with this ID.
	 */
	void resetPersonLimitZone(String id);

	/**
	 * Resets one person inside a person limit zone. The argument order is personId first, then the
	 * zone id, then sessionId.
	 */
	void resetPersonPersonLimitZone(String personId, String id, String sessionId);

	/**
	 * 判断人员在人员限次区域中是否可用
	 * @param id 人员限次区域id
	 * @param personId 人员id
	 * @param toDay 日期
	 * @return Integer
	 */
	Integer checkPersonAvailability(String id, String personId, Date toDay);

	/**
	 * 刷新
	 */
	void updateData();

	/**
	 * Returns the system date-time format as a String.
	 */
	String getSysDateTimeFmt();

	/**
	 * 根据条件获取已经存在人员限次区域人员
	 * @param personLimitZoneId
	 * @param personIds
	 */
	List<String> getExistPersonIdsByCondition(String personLimitZoneId, String personIds);

	/**
	 * Per-person reset that takes a deviceId where resetPersonPersonLimitZone takes a sessionId.
	 * The order is also swapped here: zone id first, then personId. Both are Strings, so a mix-up
	 * compiles without error.
	 */
	void resetPersonPersonLimitZoneByPersonId(String id,String personId, String deviceId);

    ZKResultMsg resetDaysOrTimesByPersonLimitZoneId(String id);
}
