/*
 * Builds the JSON command strings that set, delete or clear user time-zone authorisations on one
 * device, addressed to its getSn() value with priority "1" and ack 1.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.userauthorize;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

public class CmdTinyUserauthorizeConstructor {


	public static final String FUNC_ID_UPDATE = "service.data.update.userTZAuth";
	public static final String FUNC_ID_DELETE = "service.data.delete.userTZAuth";
	public static final String FUNC_ID_CLEAR = "service.data.clear.userTZAuth";

	public static String setUserauthorize(CmdDevice cmdDevice, List<CmdTinyUserAuthorize> cmdUserauthorizes){
		// Returns null for a null or empty list; otherwise each entry becomes one object in
		// user_tz_auths.
		if(cmdUserauthorizes != null && cmdUserauthorizes.size() > 0) {
			int arrayIndex = 0;
			CmdTinyBuilder cmdBuilder = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn());

			for (CmdTinyUserAuthorize cmdTineUserauthorize : cmdUserauthorizes) {
				// arrayKeyAndIndex sets the key and index together, so entry n fills object n with
				// pin and tz_auth_num, and a null value is sent as "".
				cmdBuilder.arrayKeyAndIndex("user_tz_auths", arrayIndex++)
						.paramsArrayObj("pin", cmdTineUserauthorize.getPin())
						.paramsArrayObj("tz_auth_num", cmdTineUserauthorize.getTzAuthNum());
			}
			return cmdBuilder.builder("1", "1");
		}
		return null;
	}
	public static String delUserauthorize(CmdDevice cmdDevice, List<String> pins){
		// A null or empty pin list gives null; otherwise the pins go out as a string array.
		if(pins != null && !pins.isEmpty()) {
			CmdTinyBuilder cmdBuilder = new CmdTinyBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn());
			cmdBuilder.arrayKey("pins").paramArray(pins);

			return cmdBuilder.builder("1", "1");
		}
		return null;
	}

	public static String dellAllUserAuthorize(CmdDevice cmdDevice) {
		return new CmdTinyBuilder(FUNC_ID_CLEAR)
				.target(cmdDevice.getSn())
				.builder("1", "1");
	}

}
