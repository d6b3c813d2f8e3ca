/*
 * Declares saving a transaction item and reading one back by string id; the save returns an item
 * of the same type.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleExtTransaction2OtherItem;

/**
 * 通行记录对外接口
 *
 */
public interface EleExtTransaction2OtherService {
	
	public EleExtTransaction2OtherItem saveItem(EleExtTransaction2OtherItem rqTransactionItem);
	
	public EleExtTransaction2OtherItem getItemById(String traId);
}
