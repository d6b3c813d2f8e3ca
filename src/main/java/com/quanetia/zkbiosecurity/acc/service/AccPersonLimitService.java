package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccPersonLimitItem;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Date;
import java.util.List;

/**
 * @describe: 人员限次操作业务层
 */
public interface AccPersonLimitService extends BaseService {
	/**
	 * 保存对象
	 * @param item 限次操作item对象
	 * @return 限次操作item对象
	 */
	AccPersonLimitItem saveItem(AccPersonLimitItem item);
	/**
	 * 查询对应对象
	 * @param item 限次操作item对象
	 * @return 限次操作item对象
	 */
	List<AccPersonLimitItem> getByCondition(AccPersonLimitItem item);

	/**
	 * 查询对应对象
	 * @param id id
	 * @return 限次操作item对象
	 */
	AccPersonLimitItem getItemById(String id);

	/**
	 * 获取可配置的人员限制规则列表
	 * @param zoneId 区域ID
	 * @param ruleId 当前规则ID
	 * @param tempZoneId 原区域ID
	 * @return
	 */
	List<SelectItem> getPersonLimitList(String zoneId, String ruleId, String tempZoneId);

    /**
     * 查询对应对象
     * @param name 名称
     * @return 限次操作item对象
     */
    AccPersonLimitItem getItemByName(String name);

	/**
	 * 增加人员
	 * @param limitId 人员限次ID
	 * @param personIds 人员ID字符串
	 */
	void addPerson(String limitId, List<String> personIds);

	/**
	 * 删除人员
	 * @param limitId 人员限次ID
	 * @param idListStr 人员ID字符串
	 */
	void delPerson(String limitId, String idListStr);
	/**
 	 * 判断区域是否被人员限次使用
	 * @param zoneId 区域ID
	 * @return boolean
	 */
	boolean isUsedZoneId(String zoneId);
	/**
 	 * 判断人员限次是否可用
	 * @param limitId 人员限次ID
	 * @param personId
	 * @param toDay
	 * @return boolean
	 */
	boolean checkPersonAvailability(String limitId, String personId, Date toDay);

	 /**
	  * Returns the person IDs already present in person limits. It takes no limit ID, so the
	  * result cannot be narrowed to one limit by argument.
	  * AccPersonLimitZoneService.getExistPersonIdsByPersonLimitZoneId does take a zone ID.
	  */
	 List<String> getExistPersonIds();

    void resetDaysOrTimes(String id);

    void resetPersonDaysOrTimes(String id);
}
