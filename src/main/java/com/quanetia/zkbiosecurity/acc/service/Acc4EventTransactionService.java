package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4EventTransactionItem;

/**
 * Title: Acc4EventTransactionService.java 
 * @Package com.quanetia.zkbiosecurity.acc.service 
 * @Description: 推送智能子系统交易的接口。消息总线处理时，如果发现是门禁交易，
 * 			         则调用该接口来处理智能子系统联动
 */
public interface Acc4EventTransactionService {

	/**
	 * @Title: pushEventTransaction 
	 * @Description: 接收并处理门禁交易记录
	 * @param item 
	 */
	public void pushEventTransaction(Acc4EventTransactionItem item);
	
	/**
	 * @Title: doorEvent 
	 * @Description: 接收并处理门禁交易记录（pdk使用）
	 * @param item 
	 */
	public Boolean doorEvent(Acc4EventTransactionItem item);
	
}
