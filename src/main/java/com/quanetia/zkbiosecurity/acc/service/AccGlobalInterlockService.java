package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Set;

/**
 * @describe: 全局互锁操作业务层
 */
public interface AccGlobalInterlockService extends BaseService {
	/**
	 * 保存对象
	 * @param item 全局互锁操作item对象
	 * @return 全局互锁操作item对象
	 */
	AccGlobalInterlockItem saveItem(AccGlobalInterlockItem item);
	/**
	 * 查询对应对象
	 * @param item 全局互锁操作item对象
	 * @return 全局互锁操作item对象
	 */
	List<AccGlobalInterlockItem> getByCondition(AccGlobalInterlockItem item);
	/**
	 * 查询对应对象
	 * @param id id
	 * @return 全局互锁操作item对象
	 */
	AccGlobalInterlockItem getItemById(String id);

	/**
	 * 判断名称是否存在
	 * @param name 全局互锁名称
	 * @return boolean
	 */
	boolean isExist(String name);

	/**
	 * 为全局互锁添加互锁组
	 * @param interlockId 全局互锁ID
	 * @param groupIds 互锁组id
	 */
	void addGroup(String interlockId, String groupIds);
	
	/**
	 * This overload takes only the interlock ID and returns an Integer result code instead of a
	 * boolean.
	 */
	public Integer checkGlobalInterlock(String interlockId);
	
	/**
	 * This overload also takes the sets of inputs, alarmOutIds and intartionIds together with the
	 * interlock ID, and returns a boolean. Callers choose the overload by the arguments they hold,
	 * so the two are not interchangeable.
	 */
	public boolean checkGlobalInterlock(String interlockId, Set<String> inputs, Set<String> alarmOutIds, Set<String> intartionIds);
	/**
	 * 删除当前全局互锁redis数据
	 * @param groupId 全局互锁ID
	 */
	void delRedisInterlock(String groupId);

}
