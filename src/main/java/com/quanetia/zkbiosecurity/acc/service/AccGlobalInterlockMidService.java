package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockMidItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * @describe: 互锁组关联全局互锁操作业务层
 */
public interface AccGlobalInterlockMidService extends BaseService{
	/**
	 * get groupIds by interlock id
	 * @param id
	 * @return
	 */
	String getGroupIdsByInterlockId(String id);

	/**
	 * 根据互锁组Interlock关联关系对象
	 * @param item AccGlobalInterlockMidItem
	 * @return
	 */
	List<AccGlobalInterlockMidItem> getByCondition(AccGlobalInterlockMidItem item);
}
