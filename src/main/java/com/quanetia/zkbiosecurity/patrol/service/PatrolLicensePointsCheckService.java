/*
 * Declares the license check on patrol point counts, which gives its outcome as a ZKResultMsg,
 * plus an update that returns a boolean.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 巡更点License校验
 */
public interface PatrolLicensePointsCheckService {

	/**
	 * 根据产品的license校验巡更点数量符合数据库点数和巡更参数里面设置的点数量匹配
	 * 如果校验成功，则返回bln=true;如果校验失败，则返回bln=false，并且msgDescription字段返回的是校验失败的原因
	 */
	ZKResultMsg check();

	 boolean update();
}
