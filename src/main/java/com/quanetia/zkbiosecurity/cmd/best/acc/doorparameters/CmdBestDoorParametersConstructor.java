/*
 * Builds command strings that set or clear door parameters on one device, addressed by its serial
 * number through CmdBestBuilder. Each method returns null when the device does not support its
 * function id. The setting path also returns null for a null or empty collection, and the
 * single-parameter overload wraps its argument in a list and delegates to the collection form.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.doorparameters;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDoorParameters;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CmdBestDoorParametersConstructor {
	/**
	 * @desc  门锁参数设置
	 * @dataType [SET]
	 * @keep   [true]
	 * @param cmdDevice
	 * @param cmdDoorParameters
	 * @return
	 */
	public static final String FUNC_ID_UPDATE = "cmd.data.update.doorParam";
	public static String setDoorParameters(CmdDevice cmdDevice, Collection<CmdDoorParameters> cmdDoorParameters){
		if (cmdDoorParameters == null || cmdDoorParameters.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
			return null;
		}
		CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE)
				.target(cmdDevice.getSn()).arrayKey("doorParams");
		int index = 0;
		for (CmdDoorParameters param : cmdDoorParameters) {
			// Each parameter fills one doorParams slot with name, value, door number and device
			// id, with index rising from 0 in iteration order.
			cmd.arrayIndex(index++)
			.paramsArrayObj("name", param.getName())
			.paramsArrayObj("value", param.getValue())
			.paramsArrayObj("doorNum", param.getDoorNo())
			.paramsArrayObj("devNum", param.getDevId());
		}
		return cmd.builder();
	}

	public static String setDoorParameters(CmdDevice cmdDevice, CmdDoorParameters cmdDoorParameter){
		// The one-element list is never empty, so only the function id check can make this return
		// null.
		List<CmdDoorParameters> cmdDoorParameterList = new ArrayList<CmdDoorParameters>();
		cmdDoorParameterList.add(cmdDoorParameter);
		return setDoorParameters(cmdDevice, cmdDoorParameterList);
	}

	/**
	 * @desc  门锁参数清空设置
	 * @dataType [SET]
	 * @keep   [true]
	 * @param cmdDevice
	 * @return
	 */
	public static final String FUNC_ID_CLEAR = "cmd.data.clear.doorParam";
	public static String delAllDoorParameters(CmdDevice cmdDevice){
		if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
			return new CmdBestBuilder(FUNC_ID_CLEAR)
					.target(cmdDevice.getSn())
					.builder();
		}else {
			return null;
		}
	}
}
