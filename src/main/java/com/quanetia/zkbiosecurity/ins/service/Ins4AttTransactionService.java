package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.ins.vo.Ins4AttTransactionItem;

/**
 * 考勤通行数据服务
 * 
 * ins -- Service
 */
public interface Ins4AttTransactionService {

	/**
	 * 推送考勤通行数据
	 * 
	 * 该方法已过期
	 */
	@Deprecated
	void pushInsTransactions(Ins4AttTransactionItem att);

}
