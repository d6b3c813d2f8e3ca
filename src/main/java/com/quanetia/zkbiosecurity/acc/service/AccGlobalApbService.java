package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalApbItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;

/**
 * @describe: 全局反潜回系列表操作业务层
 */
public interface AccGlobalApbService extends BaseService{
	/**
	 * 保存对象
	 * @param item 全局反潜回系列表操作item对象
	 * @return 全局反潜回系列表操作item对象
	 */
	AccGlobalApbItem saveItem(AccGlobalApbItem item);
	/**
	 * 查询对应对象
	 * @param item 全局反潜回系列表操作item对象
	 * @return 全局反潜回系列表操作item对象
	 */
	List<AccGlobalApbItem> getByCondition(AccGlobalApbItem item);
	/**
	 * 查询对应对象
	 * @param id id
	 * @return 全局反潜回系列表操作item对象
	 */
	AccGlobalApbItem getItemById(String id);

	/**
	 * 校验反潜回规则
	 * @param zoneIds 区域ID
	 * @return boolean
	 */
	boolean validApb(String zoneIds);
	
	/**
	 * 校验反潜回入口区域规则
	 * @param zoneIds 区域ID
	 * @return boolean
	 */
	boolean validEntranceApb(String zoneIds);
	/**
	 * 查询对应对象
	 * @param name 名称
	 * @return 全局反潜回表操作item对象
	 */
	AccGlobalApbItem getItemByName(String name);

	/**
	 * 判断区域是否可用于全局反潜回
	 * @param accZoneId 所选区域ID
	 * @param oldAccZoneId 原区域ID
	 * @return
	 */
	boolean judge(String accZoneId, String oldAccZoneId);

	/**
 	 * 增加人员
	 * @param limitId 反潜回ID
	 * @param idArr 人员ID字符串
	 */
	void addPerson(String limitId, List<String> idArr);

	/**
 	 * 删除人员
	 * @param limitId 反潜回ID
	 * @param idListStr 人员ID字符串
	 */
	void delPerson(String limitId, String idListStr);
	/**
 	 * 判断区域是否被使用
	 * @param zoneId 区域ID
	 * @return boolean
	 */
	boolean isUsedZoneId(String zoneId);

	/**
	 * 获取人员通行权限是否到期
	 * @param personId 人员id
	 * @param date 日期
	 * @param zoneId 区域关联
	 * @param readerId 读头id
	 * @return
	 */
	Integer checkGapb(String personId, Date date, String zoneId, String readerId);

	/**
	 * 获取区域关联的所有反潜回名称
	 * @param zoneId 区域ID
	 * @return
	 */
	List<String> getNamesByZoneId(String zoneId);

    ZKResultMsg validRule(String accGlobalApbId, String zoneId);
}
