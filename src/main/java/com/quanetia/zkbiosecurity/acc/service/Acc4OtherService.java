package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * 与acc模块相关的其他模块的一些实体获取层级的方法的接口
 */
public interface Acc4OtherService {
	/**
	 * 根据查询条件获取层级数据
	 * 
	 * @param itemData
	 *            查询条件
	 * @return
	 */
	public List getLevelByItem(BaseItem itemData);
}
