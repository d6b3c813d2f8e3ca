package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * 博士报表服务类
 *
 */
public interface Acc4BolidService {
	/**
	 * 获取门禁报表的授权门信息
	 * @return 门禁id列表
	 */
	List<String> getBolidDevItemIdList();

	/**
	 * 获取博士报警详情信息
	 * @param id 报警id
	 * @return 报警详情
	 */
	ZKResultMsg getBolidAlarmDetailById(String id);
}
