package com.quanetia.zkbiosecurity.cmd.best.acc.device;

import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

/**
 * Builds device control commands addressed to the device serial. Every method returns null when
 * the device does not report the function id, and no command is built in that case.
 */
public class CmdBestDeviceConstructor {
	private static final String FUNC_ID_OUTPUT = "cmd.control.output";
	private static final String FUNC_ID_REBOOT = "cmd.control.reboot";
	private static final String FUNC_ID_CANCELALARM = "cmd.control.cancelAlarm";
	private static final String FUNC_ID_NORMALOPEN = "cmd.control.normalOpen";
	private static final String FUNC_ID_LOCKDOOR = "cmd.control.lockGate";
	private static final String FUNC_ID_WGTEST = "cmd.control.wiegand";
	private static final String FUNC_ID_RELOGIN = "cmd.control.relogin";
	private static final String FUNC_ID_SYNCTIME = "cmd.system.sync.time";
	private static final String FUNC_ID_QUERYWIFI = "cmd.data.query.wifiInfo";
	private static final String FUNC_ID_UPGRADE = "cmd.firmware.upgrade.info";

	/**
	 * 设备输出口控制
	 *
	 * @param cmdDevice 参数对象{@link CmdDevice}
	 * @param operator  操作人
	 * @param outType   输出类型
	 * @param address   输出地址
	 * @param delayTime 延时时长
	 */
	public static String outPut(final CmdDevice cmdDevice, final String operator, final int outType, final int address, final int delayTime) {
		if (!cmdDevice.isSupportFuncId(FUNC_ID_OUTPUT)) {
			return null;
		}

		// The parameter names differ from the wire keys: outType is sent as "type" and address as
		// "triggerNum".
		return new CmdBestBuilder(FUNC_ID_OUTPUT)
				.target(cmdDevice.getSn())
				.params("operator", operator)
				.params("type", outType)
				.params("triggerNum", address)
				.params("delayTime", delayTime)
				.builder();
	}

	/**
	 * 重新启动设备
	 *
	 * @param cmdDevice 参数对象{@link CmdDevice}
	 * @param operator  操作人
	 */
	public static String reboot(final CmdDevice cmdDevice, final String operator) {
		if (!cmdDevice.isSupportFuncId(FUNC_ID_REBOOT)) {
			return null;
		}

		return new CmdBestBuilder(FUNC_ID_REBOOT)
				.target(cmdDevice.getSn())
				.params("operator", operator)
				.builder();
	}

	/**
	 * 设备消除报警
	 *
	 * @param cmdDevice 参数对象{@link CmdDevice}
	 * @param operator  操作人
	 * @param doorNum   门号
	 */
	public static String cancelAlarm(final CmdDevice cmdDevice, final String operator, final int doorNum) {
		if (!cmdDevice.isSupportFuncId(FUNC_ID_CANCELALARM)) {
			return null;
		}

		return new CmdBestBuilder(FUNC_ID_CANCELALARM)
				.target(cmdDevice.getSn())
				.params("operator", operator)
				.params("doorNum", doorNum)
				.builder();
	}

	/**
	 * 远程常开/关门任务.
	 *
	 * @param cmdDevice 参数对象{@link CmdDevice}
	 * @param operator  操作人
	 * @param doorNo    门号
	 * @param enabled   常开动作
	 */
	public static String ctrlNormalOpenTimeZone(final CmdDevice cmdDevice, final String operator, final int doorNo, final int enabled) {
		if (!cmdDevice.isSupportFuncId(FUNC_ID_NORMALOPEN)) {
			return null;
		}

		// doorNo is sent as "doorNum" and enabled as "action".
		return new CmdBestBuilder(FUNC_ID_NORMALOPEN)
				.target(cmdDevice.getSn())
				.params("operator", operator)
				.params("doorNum", doorNo)
				.params("action", enabled)
				.builder();
	}

	/**
	 * 远程锁/解锁任务.
	 *
	 * @param cmdDevice 参数对象{@link CmdDevice}
	 * @param operator  操作人
	 * @param doorNo    门号
	 * @param lock      锁定动作
	 */
	public static String ctrlLockDoor(final CmdDevice cmdDevice, final String operator, final int doorNo, final int lock) {
		if (!cmdDevice.isSupportFuncId(FUNC_ID_LOCKDOOR)) {
			return null;
		}

		// Uses the same "doorNum"/"action" keys as the normal-open command. Only the function id
		// tells the two apart.
		return new CmdBestBuilder(FUNC_ID_LOCKDOOR)
				.target(cmdDevice.getSn())
				.params("operator", operator)
				.params("doorNum", doorNo)
				.params("action", lock)
				.builder();
	}

	/**
	 * 韦根测试.
	 *
	 * @param cmdDevice   参数对象{@link CmdDevice}
	 * @param operator    操作人
	 * @param openOrClose 韦根测试动作
	 */
	public static String ctrlWGTest(final CmdDevice cmdDevice, final String operator, final int openOrClose) {
		if (!cmdDevice.isSupportFuncId(FUNC_ID_WGTEST)) {
			return null;
		}

		// openOrClose is sent as "action".
		return new CmdBestBuilder(FUNC_ID_WGTEST).target(cmdDevice.getSn())
				.params("operator",operator)
				.params("action",openOrClose)
				.builder();
	}

	/**
	 * 设备重新登录
	 *
	 * @param cmdDevice 参数对象{@link CmdDevice}
	 */
	public static String relogin(final CmdDevice cmdDevice) {
		if (!cmdDevice.isSupportFuncId(FUNC_ID_RELOGIN)) {
			return null;
		}

		// Only the target is set; the command carries no params.
		return new CmdBestBuilder(FUNC_ID_RELOGIN)
				.target(cmdDevice.getSn())
				.builder();
	}

	/**
	 * 设备同步时间
	 *
	 * @param cmdDevice 参数对象{@link CmdDevice}
	 */
	public static String syncTime(final CmdDevice cmdDevice) {
		if (!cmdDevice.isSupportFuncId(FUNC_ID_SYNCTIME)) {
			return null;
		}

		return new CmdBestBuilder(FUNC_ID_SYNCTIME)
				.target(cmdDevice.getSn())
				.builder();
	}

	/**
	 * 获取WIFI信息
	 *
	 * @param cmdDevice 参数对象{@link CmdDevice}
	 */
	public static String queryWIFI(final CmdDevice cmdDevice) {
		if (!cmdDevice.isSupportFuncId(FUNC_ID_QUERYWIFI)) {
			return null;
		}

		return new CmdBestBuilder(FUNC_ID_QUERYWIFI)
				.target(cmdDevice.getSn())
				.builder();
	}

	/**
	 * 固件升级
	 *
	 * @param cmdDevice 系统设备对象{@link CmdDevice}
	 * @param url       新固件路径
	 * @param fwVer     新固件版本
	 * @param readerNum 读头编号，为空时不下发
	 */
	public static String upgradeFirmware(final CmdDevice cmdDevice, final String url, final String fwVer, final String readerNum) {
		if (!cmdDevice.isSupportFuncId(FUNC_ID_UPGRADE)) {
			return null;
		}

		CmdBestBuilder cmdBuilder = new CmdBestBuilder(FUNC_ID_UPGRADE).target(cmdDevice.getSn())
				.params("url", url)
				.params("fwVer", fwVer);
		// readerNum is left out when it is null or empty. url and fwVer are always added, even
		// when null.
		if (readerNum != null && !"".equals(readerNum)) {
			cmdBuilder.params("readerNum", readerNum);
		}

		return cmdBuilder.builder();
	}

}
