package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockGroupItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * @describe: 门禁互锁组操作业务层
 */
public interface AccGlobalInterlockGroupService extends BaseService{
	/**
	 * 保存对象
	 * @param item 门禁互锁组操作item对象
	 * @return 门禁互锁组操作item对象
	 */
	AccGlobalInterlockGroupItem saveItem(AccGlobalInterlockGroupItem item);
	/**
	 * 查询对应对象
	 * @param item 门禁互锁组操作item对象
	 * @return 门禁互锁组操作item对象
	 */
	List<AccGlobalInterlockGroupItem> getByCondition(AccGlobalInterlockGroupItem item);
	/**
	 * 查询对应对象
	 * @param id id
	 * @return 门禁互锁组操作item对象
	 */
	AccGlobalInterlockGroupItem getItemById(String id);

	/**
	 * 判断名称是否存在
	 * @param name 互锁组名称
	 * @return boolean
	 */
	boolean isExist(String name);

	/**
	 * 为互锁组添加门
	 * @param groupId 互锁组ID
	 * @param doorIds 门ID
	 */
	void addDoors(String groupId,String doorIds);

	/**
	 * 该互锁组是否与全局互锁关联
	 * @param groupId 互锁组ID
	 * @return
	 */
	boolean isExistInterLock(String groupId);

	/**
	 * 检测门是否支持下载
	 * @param doorIds 门ID
	 * @return string
	 */
	String checkDevIssueVerify(String doorIds);

	/**
	 * 获取互锁组下的门
	 * @param groupId
	 * @return
	 */
	String getFilterDoorId(String groupId);

	/**
	 * 获取互锁组下门的数量
	 * @param sessionId
	 * @param groupId
	 * @return
	 */
	ZKResultMsg getDoorCount(String sessionId, String groupId);
}
