/*
 * Builds command strings that set or clear device parameters on one device, addressed by its
 * serial number through CmdBestBuilder. Each method first checks whether the device supports its
 * function id and returns null if not, so callers must handle a null result.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.devparameters;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDevParameters;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdBestDevParametersConstructor {
	/**
	 * @desc 设备参数设置
	 * @dataType [SET]
	 * @keep   [true]
	 * @param cmdDevice
	 * @param cmdDevParameters
	 * @return
	 */
	public static final String FUNC_ID_UPDATE = "cmd.data.update.devParam";
	public static String setDevParameters(CmdDevice cmdDevice, Collection<CmdDevParameters> cmdDevParameters){
		// Returns null for a null or empty collection as well as for an unsupported device, so no
		// empty parameter command is built.
		if (cmdDevParameters == null || cmdDevParameters.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
			return null;
		}
		CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE)
				.target(cmdDevice.getSn()).arrayKey("devParams");
		int index = 0;
		for (CmdDevParameters param : cmdDevParameters) {
			// Each parameter becomes one element of the devParams array, with index counting from
			// zero in iteration order, so two parameters fill slots 0 and 1.
			cmd.arrayIndex(index++)
			.paramsArrayObj("devNum", param.getDevId())
			.paramsArrayObj("name", param.getName())
			.paramsArrayObj("value", param.getValue());
		}
		return cmd.builder();
	}

	/**
	 * @desc 设备参数清空设置
	 * @dataType [SET]
	 * @keep   [true]
	 * @param cmdDevice
	 * @return
	 */
	public static final String FUNC_ID_CLEAR = "cmd.data.clear.devParam";
	public static String delAllDevParameters(CmdDevice cmdDevice){
		if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
			return new CmdBestBuilder(FUNC_ID_CLEAR)
					.target(cmdDevice.getSn())
					.builder();
		}else {
			return null;
		}
	}
}
