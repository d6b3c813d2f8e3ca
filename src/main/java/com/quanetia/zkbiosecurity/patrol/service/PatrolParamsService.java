/*
 * Declares saving and reading the patrol parameters, both as one String-to-String map of keys and
 * values.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

public interface PatrolParamsService {

	/**
	 * 保存基本信息
	 *
	 * @return 持久化实例
	 **/
	ZKResultMsg saveItem(Map<String, String> paramItems);

	/**
	 * 获取巡更参数设置值
	 */
	Map<String, String> getPatrolParams();



}
