package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;

/**
 * <p>
 * 名称：系统所使用的第三方manage服务接口类 。
 * </p>
 */
public interface Auth2OtherService {
	/**
	 * 通过pin来推送修改信息
	 * @param authUserItem
	 */
	void pushEditAuthUser(AuthUserItem authUserItem);

	/**
	 * 推动其他模块删除用户
	 * @param id:人员pin
	 */
	void pushDelOtherModelUser(String id);
}
