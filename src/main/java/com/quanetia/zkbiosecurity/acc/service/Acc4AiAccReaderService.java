package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;

/**
 * Title: Acc4AiAccReaderService.java 
 * @Package com.quanetia.zkbiosecurity.acc.service 
 */
public interface Acc4AiAccReaderService {
	
	/**
	 * @Title: isUsedAccReaderInAi
	 * @Description:验证门禁读头是否在智能子系统联动设备中被联动
	 * @param devices
	 * @return 
	 */
	public Boolean isUsedAccReaderInAi(List<String> devices);

}
