/*
 * Builds ReaderProperty command text for one device, but only when the device's support flag at
 * index 18 equals "1". setReaderProperty writes the full configuration of each reader.
 * delReaderProperty writes key-only lines, and delAllReaderProperty writes one "*" line. The
 * methods that take a collection also return null when it is null or empty.
 */
package com.quanetia.zkbiosecurity.cmd.sec.readerproperty;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdReaderPropertyConstructor {

	public static String setReaderProperty(
			CmdDevice cmdDevice,
			Collection<CmdReaderProperty> cmdReaderProperties) {
		// Empty input returns null rather than a head with no lines.
		if (!"1".equals(cmdDevice.getAccSupportFunList(18))
				|| cmdReaderProperties == null || cmdReaderProperties.isEmpty()) {
			return null;
		}
		StringBuilder cmdContent = new StringBuilder();
		for (CmdReaderProperty cmdReaderProperty : cmdReaderProperties) {
			cmdContent.append(String.format(CmdReaderProperty.SET_READERPROPERTY_CONTENT,
                    cmdReaderProperty.getReaderNo(),
                    cmdReaderProperty.getDoorNo(),
                    cmdReaderProperty.getReaderType(),
                    (cmdReaderProperty.getAddress() == null? "" : cmdReaderProperty.getAddress()),
                    cmdReaderProperty.getIpAddress(),
                    cmdReaderProperty.getPort(),
                    cmdReaderProperty.getMac(),
                    cmdReaderProperty.getInOut(),
                    cmdReaderProperty.getDisable() ? "1" : "0",
                    cmdReaderProperty.getVerifyType(),
                    cmdReaderProperty.getMulticast(),
                    cmdReaderProperty.getDevId()));
		}
		// String concatenation calls toString on the builder.
		return CmdReaderProperty.SET_READERPROPERTY_HEAD + cmdContent;
	}

	public static String delAllReaderProperty(CmdDevice cmdDevice) {
		if (!"1".equals(cmdDevice.getAccSupportFunList(18))) {
			return null;
		}
		return CmdReaderProperty.DEL_READERPROPERTY_HEAD + "*\r\n";
	}
	
	public static String delReaderProperty(
			CmdDevice cmdDevice,
			Collection<CmdReaderProperty> cmdReaderProperties) {
		if (!"1".equals(cmdDevice.getAccSupportFunList(18))
				|| cmdReaderProperties == null || cmdReaderProperties.isEmpty()) {
			return null;
		}
		StringBuffer cmdContent = new StringBuffer();
		// One line per reader, in iteration order, built only from readerNo, doorNo and devId.
		cmdReaderProperties.forEach(cmdReaderProperty -> {
		cmdContent.append(String.format(CmdReaderProperty.DEL_READERPROPERTY_CONTENT,
				cmdReaderProperty.getReaderNo(),
				cmdReaderProperty.getDoorNo(),
				cmdReaderProperty.getDevId()));
		});
		return CmdReaderProperty.DEL_READERPROPERTY_HEAD + cmdContent;
	}
}
