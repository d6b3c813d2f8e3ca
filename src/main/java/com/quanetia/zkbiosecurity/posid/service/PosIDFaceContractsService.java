/*
 * Declares lookups of face contract records by condition, by person id, and as the latest matching
 * record. It also covers a report query with type and itemCountCls, and two retrieval calls for
 * the wx side and for third parties. Unlike most services in the package, it does not extend
 * BaseService.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceContractsItem;

import java.util.List;
import java.util.Map;

public interface PosIDFaceContractsService {
	
	List<PosIDFaceContractsItem> getByCondition(PosIDFaceContractsItem condition);
	
	List<PosIDFaceContractsItem> getItemsData(PosIDFaceContractsItem item, int type, int itemCountCls);
	
	/**
	 * 返回最新的一条数据
	 */
	public PosIDFaceContractsItem getLastItemByCondition(PosIDFaceContractsItem  condition);
	
	/**
	 * wx获取合约签署信息
	 * @param cardNumber
	 * @param integer
	 */
	public ZKResultMsg getFaceContracts(String cardNumber,Short integer);
	/**
	 * 第三方获取合约签署信息
	 * @param data
	 * @return
	 */
	public ZKResultMsg thirdFaceContracts(Map<String, Object> data);
	
	public PosIDFaceContractsItem getItemByPersonId(String personId);
}
