/*
 * Builds BEST-protocol time-zone authority commands to update, delete and clear. The update and
 * clear overloads differ only in whom they address: cmdDevice's own serial or an explicit serial
 * list. The support check always uses cmdDevice. Empty input or an unsupported function id yields
 * null.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.authlevel;

import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.List;

/**
 * BEST协议门禁时区权限命令构造器
 * 
 * @ClassName: CmdBestAuthLevelConstructor
 */
public class CmdBestAuthLevelConstructor {
	public static final String FUNC_ID_UPDATE = "cmd.data.update.tzAuth";
	public static final String FUNC_ID_DELETE = "cmd.data.delete.tzAuth";
	public static final String FUNC_ID_CLEAR = "cmd.data.clear.tzAuth";

	/**
	 * 构造 【门禁时区权限】下发命令
	 *
	 * @return 命令
	 */
	public static String setAuthLevel(CmdDevice cmdDevice, List<CmdBestAuthLevel> authLevels) {
		// size() <= 0 is the same as an empty list; callers get null rather than a command with no
		// entries.
		if (authLevels == null || authLevels.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
			return null;
		}
		CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("tzAuths");
		for (int i = 0; i < authLevels.size(); i++) {
			// The array index equals the list position. levelNo goes out as tzAuthNum and
			// timeSegNo as tzListNum, with no default for a null field.
			cmd.arrayIndex(i)
					.paramsArrayObj("tzAuthNum", authLevels.get(i).getLevelNo())
					.paramsArrayObj("startTime", authLevels.get(i).getStartTime())
					.paramsArrayObj("endTime", authLevels.get(i).getEndTime())
					.paramsArrayObj("threatLevel", authLevels.get(i).getThreatLevel())
					.paramsArrayObj("tzListNum", authLevels.get(i).getTimeSegNo());
		}
		return cmd.builder();
	}

	/**
	 * 构造 【门禁时区权限】下发命令
	 *
	 * @param cmdDevice
	 * @return 命令
	 */
	public static String setAuthLevel(CmdDevice cmdDevice, List<String> targetDeviceSnList, List<CmdBestAuthLevel> authLevels) {
		if (authLevels == null || authLevels.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
			return null;
		}
		// Same entries as the single-device overload, but the command is addressed to
		// targetDeviceSnList.
		CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(targetDeviceSnList).arrayKey("tzAuths");
		for (int i = 0; i < authLevels.size(); i++) {
			cmd.arrayIndex(i)
					.paramsArrayObj("tzAuthNum", authLevels.get(i).getLevelNo())
					.paramsArrayObj("startTime", authLevels.get(i).getStartTime())
					.paramsArrayObj("endTime", authLevels.get(i).getEndTime())
					.paramsArrayObj("threatLevel", authLevels.get(i).getThreatLevel())
					.paramsArrayObj("tzListNum", authLevels.get(i).getTimeSegNo());
		}
		return cmd.builder();
	}


	/**
	 * 构造 【门禁时区删除】下发命令
	 *
	 * @param cmdDevice
	 * @return 命令
	 */
	public static String delAuthLevel(CmdDevice cmdDevice, List<String> levelNoList) {
		// Delete has only a single-device form, addressed to cmdDevice's serial.
		if (levelNoList == null || levelNoList.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
			return null;
		}
		// Level numbers are sent as strings in one plain array under tzAuthNums.
		return new CmdBestBuilder(FUNC_ID_DELETE)
				.target(cmdDevice.getSn())
				.arrayKey("tzAuthNums")
				.paramArray(levelNoList)
				.builder();
	}

	/**
	 * 构造 【清空门禁时区】下发命令
	 *
	 * @param cmdDevice
	 * @return 命令
	 */
	public static String delAllAuthLevel(CmdDevice cmdDevice) {
		if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
			return null;
		}
		// Clearing sends no parameters, only the function id and cmdDevice's serial.
		return new CmdBestBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
	}

	/**
	 * 构造 【清空门禁时区】下发命令
	 *
	 * @param cmdDevice
	 * @return 命令
	 */
	public static String delAllAuthLevel(CmdDevice cmdDevice, List<String> targetDeviceSnList) {
		if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
			return null;
		}
		// Same clear command, addressed to the serial list instead.
		return new CmdBestBuilder(FUNC_ID_CLEAR).target(targetDeviceSnList).builder();
	}

}
