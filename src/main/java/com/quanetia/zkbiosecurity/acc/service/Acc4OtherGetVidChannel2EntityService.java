package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;
import java.util.Map;

/**
 * 与acc模块相关的其他模块的一些实体获取通道的方法的接口
 */
public interface Acc4OtherGetVidChannel2EntityService {
	/**
	 * 获取辅助输入的通道
	 * 
	 * @param ids
	 *            辅助输入点的ID列表
	 * @return 辅助输入点ID与其绑定通道名称的映射
	 */
	public Map<String, String> getAccAuxInBindChannelNames(List<String> ids);

	/**
	 * 获取读头的通道
	 * 
	 * @param ids
	 *            读头的ID列表
	 * @return 读头ID与其绑定通道名称的映射
	 */
	public Map<String, String> getAccReaderBindChannelNames(List<String> ids);
}
