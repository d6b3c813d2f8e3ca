package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockGroupSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * @describe: 全局互锁门操作业务层
 */
public interface AccGlobalInterlockDoorService extends BaseService{
	/**
	 * 保存对象
	 * @param item 门禁互锁组门操作item对象
	 * @return 门禁互锁组门操作item对象
	 */
	AccGlobalInterlockDoorItem saveItem(AccGlobalInterlockDoorItem item);
	/**
	 * 查询对应对象
	 * @param item 门禁互锁组门操作item对象
	 * @return 门禁互锁组门操作item对象
	 */
	List<AccGlobalInterlockDoorItem> getByCondition(AccGlobalInterlockDoorItem item);
	/**
	 * 查询对应对象
	 * @param id id
	 * @return 门禁互锁组门操作item对象
	 */
	AccGlobalInterlockDoorItem getItemById(String id);

    /**
     * 获取互锁组里所有门号
     * @param groupId
     * @return
     */
    String getDoorIdsByGroupId(String groupId);

    /**
     * 获取互锁组里门的数量
     * @param groupId
     * @return
     */
    Long getDoorCount(String groupId);

	/**
	 * 根据权限分页查询对应对象列表
	 * @param sessionId
	 * @param item 门禁互锁门操作item对象
	 * @param page 页数
	 * @param pageSize 当前页条数
	 * @return 互锁门分页对象
	 */
	Pager loadPagerByAuthFilter(String sessionId, AccGlobalInterlockDoorItem item, int page, int pageSize);

	/**
	 * 通过权限查询对应的互锁门
	 * @param sessionId
	 * @param item AccGlobalInterlockGroupSelectDoorItem
	 * @return Pager
	 */
	Pager getSelectDoorItemsByAuth(String sessionId, AccGlobalInterlockGroupSelectDoorItem item, int page, int pageSize);

    List<String> getDoorIdListByGroupId(String id);
}
