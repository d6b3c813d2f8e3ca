/*
 * Builds the text commands that add, remove or clear card-format records on a device: each result
 * is a header constant from CmdDefWGFormat followed by CRLF-terminated lines. Every method first
 * passes the device through the support check and returns null when it fails, so callers must
 * treat null as nothing to send.
 */
package com.quanetia.zkbiosecurity.cmd.sec.defwgformat;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdDefWGFormatEleConstructor {
	
	/**
	 * Also returns null for a null or empty collection; fields are written with %s, so a null
	 * field appears as the text null.
	 */
	public static String setDefWGFormat(CmdDevice cmdDevice, Collection<CmdDefWGFormat> cmdDefWGFormats) {
		if(isSupportDefWGFormat(cmdDevice) && cmdDefWGFormats!=null && cmdDefWGFormats.size()>0) {
			StringBuffer cmdContent = new StringBuffer();
			cmdDefWGFormats.forEach(cmdDefWGFormat -> {
				cmdContent.append(String.format("ID=%s\tCardBit=%s\tSiteCode=%s\tFormatName=%s\tCardFormat=%s\r\n", cmdDefWGFormat.getId(), cmdDefWGFormat.getCardBit(), cmdDefWGFormat.getSiteCode(), cmdDefWGFormat.getFormatName(), cmdDefWGFormat.getCardFormat()));
			});
			return CmdDefWGFormat.SET_DEFAULT_WGFMT_HEAD + cmdContent.toString();
		}
		return null;
	}
	
	public static String delDefWGFormat(CmdDevice cmdDevice, Collection<CmdDefWGFormat> cmdDefWGFormats) {
		if(isSupportDefWGFormat(cmdDevice) && cmdDefWGFormats!=null && cmdDefWGFormats.size()>0) {
			StringBuffer cmdContent = new StringBuffer();
			cmdDefWGFormats.forEach(cmdDefWGFormat -> {
				cmdContent.append(String.format("ID=%d\r\n", cmdDefWGFormat.getId()));		
			});
			return CmdDefWGFormat.DEL_DEFAULT_WGFMT_HEAD + cmdContent.toString();
		}
		return null;
	}
	
	public static String delAllDefWGFormat(CmdDevice cmdDevice) {
		if(isSupportDefWGFormat(cmdDevice)) {
			// Sends a lone * line where the other delete writes ID= lines, so no collection is
			// needed.
			return CmdDefWGFormat.DEL_DEFAULT_WGFMT_HEAD + "*\r\n";
		}
		return null;
	}
	
	/**
	 * 设备类型不为101且开启了卡格式功能时支持
	 * @param cmdDevice
	 * @return
	 */
	private static boolean isSupportDefWGFormat(CmdDevice cmdDevice) {
		// Machine type 101 is excluded whatever the flag says, the flag must be exactly the string
		// 1, and a null machine type throws here.
		return cmdDevice.getMachineType().shortValue()!=101
				&& "1".equals(cmdDevice.getCardFormatFunOn());
	}

}
