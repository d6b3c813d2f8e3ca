package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.system.vo.SystemDataTransferProcess;
import com.quanetia.zkbiosecurity.system.vo.SystemDataUpgradeProcess;

/**
 * 数据导入导出接口定义类
 */
public interface DataMoveManager {
	
	/* 处理导入或导出 false 失败 true 成功*/
	public boolean handlerTransfer(SystemDataTransferProcess process);
	
	/* 处理升级 */
	public void handlerUpgrade(SystemDataUpgradeProcess process);

}
