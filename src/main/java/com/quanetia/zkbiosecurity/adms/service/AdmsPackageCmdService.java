package com.quanetia.zkbiosecurity.adms.service;

/**
 * 维护 返回的分包命令
 *
 *
 */
public interface AdmsPackageCmdService {

	/**
	 * 当前命令执行状态是否为findFlag,找到之后把当前cmdId下所有数据初始化，避免数据累加在之前的数据
	 * @param cmdId 当前命令id
	 * @param sn
	 * @param result 命令执行结果
	 * @return 执行状态是否为findFlag
	 */
	boolean savePackageCmdResult(Long cmdId, String sn, String result);

	/**
	 * 删除该指令缓存数据
	 * @param cmdId
	 */
	void initPackageCmdResultCache(String cmdId);

	/**
	 * 删除循环队列
	 */
	void packageCmdCacheTimeOut(String cmdId);

}
