package com.quanetia.zkbiosecurity.adms.service;

/**
 * 服务请求cmd失败后重发策略
 */
public interface AdmsCmdResendService {

	/**
	 * 判断当前设备指令是否需要进入队列重发
	 * @param sn
	 * @return
	 */
	boolean needResendBySn(String sn);

	/**
	 * 改变设备离线忙时状态
	 */
	void changeDevCmdState(String sn, boolean online);
}
