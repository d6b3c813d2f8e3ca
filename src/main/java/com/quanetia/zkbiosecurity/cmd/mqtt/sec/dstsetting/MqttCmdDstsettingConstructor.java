/*
 * Builds MQTT commands that set or clear daylight saving time definitions on a device, and returns
 * null when the device lacks the needed function ID. The IDs are private, so other classes reach
 * these commands only through the two methods.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dstsetting;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DstsettingDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

/**
 * <p>标题 ：命令协议的 日光节约时间指令构造器 </p>
 * <p>功能描述：通过MQTT实现服务平台向 门禁设备发送命令指令</p>
 *
 */
public class MqttCmdDstsettingConstructor {

	private static final String FUNC_ID_UPDATE = "cmd.data.update.dst";
	private static final String FUNC_ID_CLEAR = "cmd.data.clear.dst";

	/**
	 * 设置 日光节约时间定义命令
	 * @param cmdDevice 设备
	 * @param dst 日节模式
	 * @return
	 */
	public static String setDST(CmdProDevice cmdDevice, DstsettingDTO dst) {
		if (cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
			// Each call writes exactly one definition, at index 0 of the dsts array. Sending
			// several definitions takes several commands.
			MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKeyAndIndex("dsts",
					0);
			// dst is dereferenced only here, after the support check. It must be non-null whenever
			// the device supports the update function.
			return cmd.paramsArrayObj("dstNum", dst.getDstNum()).paramsArrayObj("name", dst.getName())
					.paramsArrayObj("startTime", dst.getStartTime()).paramsArrayObj("endTime", dst.getEndTime())
					.paramsArrayObj("startYear", dst.getStartYear()).paramsArrayObj("endYear", dst.getEndYear())
					.builder();
		}
		return null;

	}

	/**
	 * 清空指定设备的 日光节约时间定义数据的命令
	 * @param cmdDevice 设备
	 * @return
	 */
	public static String clearDST(CmdProDevice cmdDevice) {
		if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
			// Clears every stored definition on the device. No definition number is sent.
			return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
		}
		return null;
	}

}
