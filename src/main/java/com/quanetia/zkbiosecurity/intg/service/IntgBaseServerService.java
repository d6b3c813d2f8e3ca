package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBaseServerDbSourceItem;
import com.quanetia.zkbiosecurity.intg.vo.IntgBaseServerItem;

import java.util.Collection;
import java.util.List;

/**
 * Server settings can be loaded one at a time by id or in a batch by id collection. Data-source
 * checks go through dbTest.
 */
public interface IntgBaseServerService extends BaseService {
	/**
	 * 保存项
	 * 
	 * @param item
	 * @return
	 */
	IntgBaseServerItem saveItem(IntgBaseServerItem item);

	/**
	 * 根据条件，获取项列表
	 * 
	 * @param condition
	 * @return
	 */
	List<IntgBaseServerItem> getByCondition(IntgBaseServerItem condition);

	/**
	 * 根据项的ID， 获取项；
	 * 
	 * @param id
	 * @return
	 */
	IntgBaseServerItem getItemById(String id);

	/**
	 * 启用接口
	 * 
	 * @param id
	 */
	void enable(String id);

	/**
	 * 禁用接口
	 * 
	 * @param id
	 */
	void disable(String id);

	/**
	 * Tests the given data source. The only result callers get is true or false.
	 */
	boolean dbTest(IntgBaseServerDbSourceItem dbSource);

	/**
	 * Accepts any Collection of ids, so a Set or a List can be passed without converting it.
	 */
	List<IntgBaseServerItem> getItemByServerIds(Collection<String> ids);
}
