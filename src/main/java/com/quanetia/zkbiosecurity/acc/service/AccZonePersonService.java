package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccZonePersonItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @describe: 区域内人员操作业务层
 */
public interface AccZonePersonService extends BaseService {
	/**
	 * 保存对象
	 * @param item 区域内人员操作item对象
	 * @return 区域内人员操作item对象
	 */
	AccZonePersonItem saveItem(AccZonePersonItem item);
	/**
	 * 查询对应对象
	 * @param item 区域内人员操作item对象
	 * @return 区域内人员操作item对象
	 */
	List<AccZonePersonItem> getByCondition(AccZonePersonItem item);
	/**
	 * 查询对应对象
	 * @param id id
	 * @return 区域内人员操作item对象
	 */
	AccZonePersonItem getItemById(String id);

	/**
	 * 获得所有的人员序列
	 * @return
	 */
	List<String> getAllAccPersonId();

	/**
	 * 保存人员到区域
	 * @param zoneId 区域ID
	 * @param readerId 读头ID
	 * @param personIds 人员ID
	 * @param deptIds 部门ID（选了部门时取部门的人员）
	 */
	void addPerson(String zoneId, String readerId, String personIds, String deptIds);


	/**
	 * 根据区域ID删除区域内人员
	 * @param  devId : 删除区域的id
	 */
	void deleteByZoneIds(String devId);

	/**
	 * 定时更新区域内人员数据
	 * @param dbTime : 当前时间
	 */
	void updatePersonInsideData(String areaId, String[] areaZones, String curDateStr, String pushServerIP,
                                Date dbTime);

	/**
	 * 获取设备分区人员Map<分区Id,分区人员数>
	 *
	 * @return
	 */
	Map<String, Integer> getPersonCountMap();

	/**
	 * 更新人员数据库
	 */
	void saveAccZonePersonToDB();

    /**
     * Paged query in which the signature fixes clazz to AccZonePersonItem.
     */
    List<AccZonePersonItem> getItemData(Class<AccZonePersonItem> clazz,BaseItem item, int page, int rows);

	/**
	 * 获取该区域下部门的人员数量
	 * @param object
	 * @param zIdForCount
	 */
	Integer getDeptPersonCountByZoneId(String object, List<String> zIdForCount);

	/**
	 * Returns the person count for one zone ID.
	 */
	Integer getPersonCountByZoneId(String obj);

	/**
	 * Returns the people in one zone. The signature does not fix the element type.
	 */
	List<?> getZonePersonByZoneId(String obj);

	/**
	 * Deletes zone-person records whose IDs are packed into one String.
	 */
	void deletePersonByIds(String deleteString);

	/**
	 * Returns the count data for one zone as a map of String keys to String values.
	 */
	Map<String, String> getZonePersonAllCountById(String zoneId);

	/**
	 * 从redis中根据区域id清除人员相关数据
	 *
	 * @param zoneId
	 */
	void clearZonePersonCountByZoneId(String zoneId);
	/**
	 * 定时更新区域内人员数据
	 * @param personZoneCardId
	 * @param sessionId
	 * @param cardsWithZone
	 */
	void updatePersonInsideDataToCache(String personZoneCardId, String sessionId, String[] cardsWithZone);

	/**
	 * Recovers the cached inside-zone person data for one zone ID.
	 */
	void recoverPersonInsideDataToCache(String zoneId);

    void delPerson(String personPins);

    <T> List<T> getDesensitizedInfo(List<T> items, Class<T> itemClass);
}
