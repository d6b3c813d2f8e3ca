package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttInsDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttIvsDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttParkDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPidDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPsgDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttSelectDoorItem;
import com.quanetia.zkbiosecurity.att.vo.AttVmsDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 外围设备公共设备选择接口
 *
 */
@RequestMapping(value = "/attDoorOrPark.do")
public interface AttDoorOrParkRemote {
	/**
	 * 根据区域获取门列表
	 * @param leftItem
	 * @return
	 */
	@RequestMapping(params="selectDoorList")
	@ResponseBody
	public DxGrid selectDoorList(AttSelectDoorItem leftItem);
	/**
	 * 根据区域获取停车设备列表
	 * @param attParkDeviceSelectItem
	 * @return
	 */
	@RequestMapping(params="selectParkDeviceList")
	@ResponseBody
	public DxGrid selectParkDeviceList(AttParkDeviceSelectItem attParkDeviceSelectItem);


	/**
	 * 根据区域获取Ins设备列表
	 * @param attInsDeviceSelectItem
	 * 
	 */
	@RequestMapping(params="selectInsDeviceList")
	@ResponseBody
	public DxGrid selectInsDeviceList(AttInsDeviceSelectItem attInsDeviceSelectItem);
	/**
	 * 根据区域获取PID设备列表
	 * @param attPidDeviceSelectItem
	 *
	 */
	@RequestMapping(params="selectPidDeviceList")
	@ResponseBody
	public DxGrid selectPidDeviceList(AttPidDeviceSelectItem attPidDeviceSelectItem);
	/**
	 * 根据区域获取VMS设备列表
	 * @param attVmsDeviceSelectItem
	 * 
	 */
	@RequestMapping(params="selectVmsDeviceList")
	@ResponseBody
	public DxGrid selectVmsDeviceList(AttVmsDeviceSelectItem attVmsDeviceSelectItem);
	/**
	 * 获取IVS设备列表
	 * @param leftItem
	 * @return
	 */
	@RequestMapping(params="selectIvsDeviceList")
	@ResponseBody
	public DxGrid selectIvsDeviceList(AttIvsDeviceSelectItem leftItem);
	/**
	 * 获取IVS父设备树
	 * @return
	 */
	@RequestMapping(params="ivsParentDeviceTree")
	@ResponseBody
	public TreeItem ivsParentDeviceTree();
	/**
	 * 根据区域获取通道设备
	 * @param attPsgDeviceSelectItem
	 * @return
	 */
	@RequestMapping(params = "selectPsgDeviceList")
	@ResponseBody
	public DxGrid selectPsgGateList(AttPsgDeviceSelectItem attPsgDeviceSelectItem);


}
