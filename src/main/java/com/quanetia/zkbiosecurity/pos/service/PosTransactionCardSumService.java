package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionCardSumItem;

import java.util.List;

/**
 * <p>Title:PosTransactionCardSumService.java</p>
 */
public interface PosTransactionCardSumService extends BaseService {
	
	/**
     * 根据条件查询交易记录卡统计信息，参数posTransactionCardSumItem只能作为查询条件
     * @param posTransactionCardSumItem
     * @return
     */
    public List<PosTransactionCardSumItem> getByCondition(PosTransactionCardSumItem posTransactionCardSumItem);
    
    /**
	 * 根据条件查询交易记录卡统计信息，参数posTransactionCardSumItem只能作为查询条件(获取唯一交易记录卡统计)
	 * @param posTransactionCardSumItem
	 * @return
	 */
	public PosTransactionCardSumItem getItemByCondition(PosTransactionCardSumItem posTransactionCardSumItem);
	
	/**
	 * 交易记录卡统计汇总
	 * @param list
	 * @return
	 */
    public PosTransactionCardSumItem summaryData(List<?> list);

}
