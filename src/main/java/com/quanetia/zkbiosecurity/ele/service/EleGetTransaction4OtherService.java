/*
 * Declares a paged transaction query and a matching count. Both defaults return null, so the Long
 * count is null rather than zero when not overridden.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ele.vo.EleTransaction4OtherItem;

public interface EleGetTransaction4OtherService {

	default Pager getEleTransactionList(EleTransaction4OtherItem eleTransaction4OtherItem, int page, int size) {
		return null;
	}

	default Long countEleTransactionByCondition(EleTransaction4OtherItem eleTransaction4OtherItem) {
		return null;
	}
}
