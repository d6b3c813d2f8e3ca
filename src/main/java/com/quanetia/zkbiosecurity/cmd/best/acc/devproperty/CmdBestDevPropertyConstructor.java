/*
 * Builds command strings that update, delete or clear device property records on a device, each
 * addressed to the device serial number through CmdBestBuilder. Every method returns null when the
 * device does not support its function id, and the list methods also return null for a null or
 * empty list. Update commands place each property in a devProps array entry carrying id, bus type,
 * address, MAC, IP, serial port, serial number and primary device number.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.devproperty;

import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.List;

public class CmdBestDevPropertyConstructor {

	/**
	 * Function ids that are checked against the device before any command is built, and that are
	 * then passed to the builder.
	 */
	protected static final String FUNC_ID_CLEAR = "cmd.data.clear.devProp";
	protected static final String FUNC_ID_UPDATE = "cmd.data.update.devProp";
	protected static final String FUNC_ID_DELETE = "cmd.data.delete.devProp";

	/**    
	 * @desc    修改设备信息数据
	 * @keep    [true]
	 * @param cmdDevice  
	 * @param cmdDevProperty
	 * @return
	 */
	public static String setDevProperty(CmdDevice cmdDevice, CmdBestDevProperty cmdDevProperty) {
		// The single-property form always writes to index 0 of devProps, and cmdDevProperty must
		// be non-null when the device supports the update, since its getters are called directly.
		if (cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
			return  new CmdBestBuilder(FUNC_ID_UPDATE)
					.target(cmdDevice.getSn())
					.arrayKeyAndIndex("devProps", 0)
					.paramsArrayObj("devNum", cmdDevProperty.getId())
					.paramsArrayObj("busType", cmdDevProperty.getBusType())
					.paramsArrayObj("address", cmdDevProperty.getAddress())
					.paramsArrayObj("mac", cmdDevProperty.getMac())
					.paramsArrayObj("ip", cmdDevProperty.getIpAddress())
					.paramsArrayObj("serialPort", cmdDevProperty.getSerialPort())
					.paramsArrayObj("sn", cmdDevProperty.getSn())
					.paramsArrayObj("primaryDevNum", cmdDevProperty.getPrimaryDevNum())
					.builder();
		}else {
			return null;
		}
        
	}

	/**
     * @desc  修改设备信息数据
     * @keep  [true]
     * @param cmdDevice
     * @param cmdDevPropertyList
     * @return
     */
	public static String setDevProperty(CmdDevice cmdDevice, List<CmdBestDevProperty> cmdDevPropertyList) {
		if (cmdDevPropertyList == null || cmdDevPropertyList.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
			return null;
		}
		CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE)
				.target(cmdDevice.getSn());
		int i = 0;
		for (CmdBestDevProperty devPropertyDTO : cmdDevPropertyList) {
			// Each item selects slot i of devProps, so three properties fill slots 0, 1 and 2 in
			// list order.
			cmd.arrayKeyAndIndex("devProps", i++)
			.paramsArrayObj("devNum", devPropertyDTO.getId())
			.paramsArrayObj("busType", devPropertyDTO.getBusType())
			.paramsArrayObj("address", devPropertyDTO.getAddress())
			.paramsArrayObj("mac", devPropertyDTO.getMac())
			.paramsArrayObj("ip", devPropertyDTO.getIpAddress())
			.paramsArrayObj("serialPort", devPropertyDTO.getSerialPort())
			.paramsArrayObj("sn", devPropertyDTO.getSn())
			.paramsArrayObj("primaryDevNum", devPropertyDTO.getPrimaryDevNum())
			.builder();
		}
		return cmd.builder();
	}
	
	/**    
	 * @desc    根据设备ID删除设备信息数据
	 * @keep    [true]
	 * @param cmdDevice  
	 * @param devIdList
	 * @return
	 */
	public static String delDevProperty(CmdDevice cmdDevice, List<Long> devIdList) {
		if (devIdList == null || devIdList.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
			return null;
		}
		CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_DELETE)
				.target(cmdDevice.getSn());
		// The ids go in as one flat devNums array rather than as per-entry objects.
		cmd.arrayKey("devNums");
		cmd.paramArray(devIdList);
		return cmd.builder();
	}

	/**    
	 * @desc    全部清除设备数据 
	 * @keep    [true]
	 * @param cmdDevice  
	 * @return
	 */
	public static String delALLDevProperty(CmdDevice cmdDevice) {
		if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
			return new CmdBestBuilder(FUNC_ID_CLEAR)
					.target(cmdDevice.getSn())
					.builder();
		}
		return null;
	}
	
}
