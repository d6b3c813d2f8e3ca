package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.app.vo.AccAppTopDoorByPersonItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * 门优先处理顺序
 */
public interface AccAppTopDoorByPersonService extends BaseService {

	/**
	 * 新建或者修改
	 * 
	 * @param item
	 * @return
	 */
	public AccAppTopDoorByPersonItem saveItem(AccAppTopDoorByPersonItem item);
	
	/**
	 * 删除的方法
	 */
	public AccAppTopDoorByPersonItem delete(AccAppTopDoorByPersonItem item);

	/**
	 * 根据条件查询
	 * 
	 * @param item
	 * @return
	 */
	public List<AccAppTopDoorByPersonItem> getByCondition(AccAppTopDoorByPersonItem item);

}
