package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4BolidDevItemsItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * Description: 博士报警访问类
 *
 */
public interface Acc4BolidDeviceService {
	
	/**
	 * 根据授权区域获取博士主机
	 * @param areaId
	 * @return
	 */
	ZKResultMsg getBolidDeviceByAuth(String areaId);
	
	/**
	 * 根据状态ID查询博士通道数据列表
	 * @param accBolidDevItem
	 * @return
	 */
	List<Acc4BolidDevItemsItem> getBolidDevItemByCondition(Acc4BolidDevItemsItem accBolidDevItem);
}
