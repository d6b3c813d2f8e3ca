package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4BolidDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGetBolidLinkageItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * Access device queries for the Bolid side. The keypad parameters below are device ids, as the
 * getItemById description shows. getAccSupportFunListVal reads one entry of the function list by
 * index.
 */
public interface BolidGetAccDeviceService extends BaseService {

	/**
	 * 获取设备信息
	 * 
	 * @title getItemsByPage
	 * @param condition
	 * @param page
	 * @param pageSize
	 * @return
	 */
	Pager getItemsByPage(BaseItem condition, int page, int pageSize);

	/**
	 * 判断是否是支持的功能
	 * 
	 * @param devId
	 * @param funName
	 * @return true:是 false:否
	 */
	boolean isSupportFun(String devId, String funName);

	/**
	 * 根据功能索引获取
	 * 
	 * @param devId
	 * @param index 功能列表索引
	 * @return
	 */
	boolean getAccSupportFunListVal(String devId, int index);

	/**
	 * 获取所有的博士主机
	 * 
	 * @return 返回博士主机列表
	 */
	List<Acc4BolidDeviceItem> findByMachineTypeIn();

	/**
	 * 根据门禁主机获取辅助输出及按钮信息
	 * 
	 * @param keypad
	 * @return
	 */
	List<Object[]> getAuxOutInfoByDevId(String keypad);

	/**
	 * 根据门禁主机获取门信息及按钮信息
	 * 
	 * @param keypad
	 * @return
	 */
	List<Object[]> getDoorInfoByDevId(String keypad);

	/**
	 * 根据id获取门禁主机
	 * 
	 * @param keypad
	 * @return
	 */
	Acc4BolidDeviceItem getItemById(String keypad);
	
	/**
	 * 根据门禁IDList获取门禁列表
	 * @param ids 门禁IDList
	 * @return 门禁列表
	 */
	List<Acc4BolidDeviceItem> getAccDeviceByIds(List<String> ids);

	/**
	 * Sends the linkage item's order to a device. It returns void, so the caller gets no delivery
	 * result back.
	 */
	void issueOrderToDevice(AccGetBolidLinkageItem linkageItem);

}
