package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccZoneItem;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;

/**
 * @describe: 门禁区域系列操作业务层
 */
public interface AccZoneService extends BaseService{
	/**
	 * 初始化项目
	 * @param accZone
	 * @return
	 */
	AccZoneItem initData(AccZoneItem accZone);
	/**
	 * 保存对象
	 * @param item 门禁区域表操作item对象
	 * @return 门禁区域表操作item对象
	 */
	AccZoneItem saveItem(AccZoneItem item);
	/**
	 * 查询对应对象
	 * @param item 门禁区域表操作item对象
	 * @return 门禁区域表操作item对象
	 */
	List<AccZoneItem> getByCondition(AccZoneItem item);
	/**
	 * 查询对应对象
	 * @param id id
	 * @return 门禁区域表操作item对象
	 */
	AccZoneItem getItemById(String id);

	/**
	 * 获取所有区域列表
	 * @param sessionId
	 * @return List
	 */
	List<SelectItem> getZoneList(String sessionId);

	/**
	 * 根据区域编号获取相关区域详情
	 * @param code 区域编号
	 * @return 门禁区域表操作item对象
	 */
	AccZoneItem getItemByCode(String code);

	/**
	 * 根据区域名获取区域
	 * @param name 区域名称
	 * @return 门禁区域表操作item对象
	 */
	AccZoneItem getItemByName(String name);

	/**
	 * 根据区域ID获取相关权限信息
	 * @param zoneId 区域ID
	 * @return result
	 */
	List<Map<String, String>> getRulesFromZone(String zoneId);

	/**
	 * 初始化区域列表
	 * @param zoneIds 区域ID
	 * @return boolean
	 */
	boolean isInitData(String zoneIds);

    /**
     * 获取所有区域列表
     * @param sessionId sessionId
     * @return valList
     */
    List<SelectItem> getGlobalApbZoneList(String sessionId);

	/**
	 * 设备区域列表
	 * @param accZone
	 * @param page
	 * @param pageSize
	 * @return List
	 */
	List<AccZoneItem> getZoneExportList(AccZoneItem accZone, int page, int pageSize);

	/**
	 * 根据区域ID获取区域列表
	 * @param zoneIds
	 * @return
	 */
	List<AccZoneItem> getItemsByIds(String zoneIds);

    /**
     * Tells whether the zones in zoneIds are used by Led. zoneIds is one String, as in isInitData
     * and getItemsByIds. Like isUsedZoneId in the global APB, occupancy and reader-zone services,
     * it reports a zone's use as a boolean.
     */
    boolean isUsedZoneIdByLed(String zoneIds);
}
