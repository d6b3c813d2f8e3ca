package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

/**
 * pageIndex and pageSize are primitive int here, so null cannot be passed.
 */
public interface AttDoorService {
	/**
	 * 获取相关对象集合，分页显示
	 * @param doorItem 条件实体类
	 * @param pageIndex 页码
	 * @param pageSize 页大小
	 * @return 打卡设备实体类分页对象
	 */
	Pager getSelectDoorItemByPage(AttSelectDoorItem doorItem, int pageIndex,int pageSize);
}
