/*
 * Turns reader parameters into command text for one device, but only when the device's support
 * flag at index 21 equals "1". setReaderParameters writes one line per item after a DATA UPDATE
 * head. delAllReaderParameters writes a "*" DATA DELETE line. Both return null when the flag is
 * off.
 */
package com.quanetia.zkbiosecurity.cmd.sec.readerparameters;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdReaderParametersConstructor {
	
	public static String setReaderParameters(CmdDevice cmdDevice, Collection<CmdReaderParameters> cmdReaderParameters) {
		// A null or empty collection also yields null, so no bare head is ever returned.
		if (!"1".equals(cmdDevice.getAccSupportFunList(21)) || cmdReaderParameters == null || cmdReaderParameters.size() <= 0) {
			return null;
		}
		StringBuffer cmdContent = new StringBuffer();
		// Lines follow the collection's iteration order.
		for (CmdReaderParameters cmdReaderParameter : cmdReaderParameters) {
			cmdContent.append(String.format(CmdReaderParameters.SET_READERPARAMETERS_CONTENT,
					cmdReaderParameter.getReaderNo(),
					cmdReaderParameter.getName(),
					cmdReaderParameter.getValue(),
					cmdReaderParameter.getDevId()));
		}
		return CmdReaderParameters.SET_READERPARAMETERS_HEAD + cmdContent.toString();
	}
	
	public static String delAllReaderParameters(CmdDevice cmdDevice) {
		if (!"1".equals(cmdDevice.getAccSupportFunList(21))) {
			return null;
		}
		return CmdReaderParameters.DEL_READERPARAMETERS_HEAD + "*\r\n";
	}
}
