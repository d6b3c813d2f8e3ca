/*
 * Builds command strings for the extuser table, which carries per-person extras: a FunSwitch bit
 * field, optional first and last names, and, for one machine type, a photo value. Each public
 * method returns null when isSupportExtuser finds neither of its device flags set. The set and
 * delete methods also return null for null or empty input. setExtuser reads two more device flags
 * once to decide which fields each line contains.
 */
package com.quanetia.zkbiosecurity.cmd.sec.extuser;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

/**
 * extuser 用户扩展信息表 Command 内容组装类<br>
 *
 */
public class CmdExtuserConstructor {

	/**
	 * extuser 用户扩展信息表, Command 内容组装<br>
	 */
	public static String setExtuser(Collection<CmdExtuser> cmdExtusers, CmdDevice cmdDevice) {
		if (!isSupportExtuser(cmdDevice)) {
			return null;
		}
		if (cmdExtusers == null || cmdExtusers.size() <= 0) {
			return null;
		}

		// Both flags are read once, outside the loop: flag 9 decides whether the temp-user bit
		// exists in FunSwitch, and flag 5 whether name fields are written.
		boolean isCleanTempUser = "1".equals(cmdDevice.getAccSupportFunList(9));
		boolean isSupportLongName = "1".equals(cmdDevice.getAccSupportFunList(5));
		StringBuffer cmdContent = new StringBuffer();

		// 组装数据
	    cmdExtusers.forEach(cmdExtuser -> {
			// A null delay flag counts as 0, so every person gets a defined low bit.
			String delayPassage = cmdExtuser.getDelayPassage() != null ? (cmdExtuser.getDelayPassage() ? "1" : "0") : "0";
			String tempUser = "";
			if(isCleanTempUser){
				tempUser = cmdExtuser.getTempUser() != null ? (cmdExtuser.getTempUser() ? "1" : "0") : "0";
			}
			// FunSwitch 为二进制位组合：临时用户位 + 延长通行位
			String funSwitch = tempUser + delayPassage;
			// funSwitch is parsed as binary. With the temp bit enabled, temp user set and delay
			// off gives "10", which becomes FunSwitch=2. With the temp bit disabled only the delay
			// digit remains, so the value is 0 or 1.
			String cmd = String.format("Pin=%s" + "\t" + "FunSwitch=%s", cmdExtuser.getPin(), Integer.parseInt(funSwitch, 2));
			if(isSupportLongName){
				// Null names are written as empty values so the line never carries the text null.
				cmd += String.format("\t" + "FirstName=%s" + "\t" + "LastName=%s",
						cmdExtuser.getFirstName() != null ? cmdExtuser.getFirstName() : "",
						cmdExtuser.getLastName() != null ? cmdExtuser.getLastName() : "");
			}
			// Photo is appended only for this machine type and only when present.
			if(cmdDevice.getMachineType() == 104 && cmdExtuser.getPhoto() != null){
				cmd += String.format("\t" + "Photo=%s", cmdExtuser.getPhoto());
			}
			cmd += "\r\n";
			cmdContent.append(cmd);
		});

		// SET_EXTUSER header
		String cmd = CmdExtuser.SET_EXTUSER_HEAD.concat(cmdContent.toString());

		return cmd;
	}

	/**
	 * extuser 用户扩展信息表, 删除命令内容组装<br>
	 *
	 * @return 如将被删除的人员列表为空，则返回 null
	 */
	public static String delExtuser(Collection<String> pins, CmdDevice cmdDevice) {
		// 控制器是否支持
		if (!isSupportExtuser(cmdDevice)) {
			return null;
		}
		if (pins == null || pins.size() <= 0) {
			return null;
		}

		StringBuffer cmdContent = new StringBuffer();
		pins.forEach(pin -> {
			// Writes one Pin line per entry in iteration order; duplicate pins produce duplicate
			// lines.
			cmdContent.append(String.format("Pin=%s" + "\r\n", pin));
		});

		// DEL_EXTUSER header
		String cmd = CmdExtuser.DEL_EXTUSER_HEAD.concat(cmdContent.toString());

		return cmd;
	}
	/**
	 * 删除所有人员<br>
	 */
	public static String delAllExtuser(CmdDevice cmdDevice) {
		if (!isSupportExtuser(cmdDevice)) {
			return null;
		}
		String cmd = CmdExtuser.DEL_EXTUSER_HEAD
				.concat("*").concat("\r\n");

		return cmd;
	}

	/**
	 * 扩展用户是否支持, 逻辑提取<br>
	 */
	private static Boolean isSupportExtuser(CmdDevice cmdDevice) {
		// Either the per-user open-door delay flag or flag 5 is enough. Both are compared with
		// "1".equals, so null reads as unsupported.
		return "1".equals(cmdDevice.getUserOpenDoorDelayFunOn())||
				"1".equals(cmdDevice.getAccSupportFunList(5));
	}

	public static String getAllExtuser(CmdDevice cmdDevice) {
		if (!isSupportExtuser(cmdDevice)) {
			return null;
		}

		// Unlike the other methods, this uses the query form: tablename, fielddesc and filter
		// separated by commas, with * for both the field list and the filter.
		String cmd = String.format("DATA QUERY " +
						"tablename=%s" + "," + "fielddesc=%s" + "," + "filter=%s" + "\r\n",
				"extuser", "*", "*");
		return cmd;
	}
}
