/*
 * Contract for looking up one Acc4BolidPersonItem by an access-control person id.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4BolidPersonItem;

public interface Acc4BolidPersonService {

	/**
	 * 根据门禁人员id获取博世系统里面配置的调动信息
	 * @param personId
	 * @return
	 */
	Acc4BolidPersonItem getItemByPersonId(String personId);

}
