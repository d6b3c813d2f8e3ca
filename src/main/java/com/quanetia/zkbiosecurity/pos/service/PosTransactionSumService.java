package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionSumItem;

import java.util.List;

/**
 * <p>Title:PosTransactionSumService.java</p>
 */
public interface PosTransactionSumService  extends BaseService{

	/**
	 * 根据条件查询交易记录消费统计
	 * @param item
	 * @return
	 */
	public PosTransactionSumItem getItemByCondition(PosTransactionSumItem item);
	
	/**
	 * 根据条件查询交易记录卡统计信息，参数queryItem只能作为查询条件
	 * @param queryItem 参数只能作为查询条件
	 * @return
	 */
	public List<PosTransactionSumItem> getByCondition(PosTransactionSumItem queryItem);
}
