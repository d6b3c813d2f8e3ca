package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 称：VisPlaceLicenseCheckService <br/>
 * 功能：自助验证和实际许可要求服务接口实体类 <br/>
 * 描述: <br/>
 *
 */
public interface VisPlaceLicenseCheckService {
	/**
	 * 检查
	 * @return 返回实体类
	 */
	ZKResultMsg check();

	/**
	 * 开始验证
	 * @return 新版本结果构造
	 */
	boolean update();
}
