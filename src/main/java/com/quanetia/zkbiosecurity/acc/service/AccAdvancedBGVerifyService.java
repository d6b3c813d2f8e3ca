package com.quanetia.zkbiosecurity.acc.service;

/**
 * @describe: 后台验证操作业务层
 */
public interface AccAdvancedBGVerifyService {
	/**
	 * 判断后台验证超时人员是否已验证成功
	 * @param personId
	 * @return
	 */
	public boolean isBGVerifySuccess(int personId);
}
