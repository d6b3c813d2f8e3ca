package com.quanetia.zkbiosecurity.cmd.sec.wgformat;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdWGFormatConstructor {

	/**
	 * Builds one update command holding every format in iteration order. Returns null when the
	 * device lacks support or the collection is null or empty. cmdDevice must not be null.
	 */
	public static String setWGFormat(CmdDevice cmdDevice, Collection<CmdWGFormat> cmdWGFormats) {
		if (isSupportWGFormat(cmdDevice) && cmdWGFormats != null && cmdWGFormats.size() > 0) {
			final StringBuffer cmdContent = new StringBuffer();
			cmdWGFormats.forEach(cmdWGFormat -> {
				cmdContent.append(String.format(CmdWGFormat.SET_CUSTOM_WGFMT_CONTENT, cmdWGFormat.getId(), cmdWGFormat.getCardBit(), fieldValue(cmdWGFormat.getSiteCode()), fieldValue(cmdWGFormat.getFormatName()), fieldValue(cmdWGFormat.getCardFormat())));
			});
			// The head ends with a space, so the first record follows it on the same line.
			return CmdWGFormat.SET_CUSTOM_WGFMT_HEAD + cmdContent.toString();
		}
		return null;
	}

	public static String delWGFormat(CmdDevice cmdDevice, Collection<CmdWGFormat> cmdWGFormats) {
		if (isSupportWGFormat(cmdDevice) && cmdWGFormats != null && cmdWGFormats.size() > 0) {
			final StringBuffer cmdContent = new StringBuffer();
			cmdWGFormats.forEach(cmdWGFormat -> {
				cmdContent.append(String.format(CmdWGFormat.DEL_CUSTOM_WGFMT_CONTENT, cmdWGFormat.getId(), cmdWGFormat.getCardBit()));
			});
			return CmdWGFormat.DEL_CUSTOM_WGFMT_HEAD + cmdContent.toString();
		}
		return null;
	}

	public static String delAllWGFormat(CmdDevice cmdDevice) {
		if (isSupportWGFormat(cmdDevice)) {
			// The result is "DATA DELETE WGFormat *\r\n", with "*" in place of per-record fields.
			return CmdWGFormat.DEL_CUSTOM_WGFMT_HEAD + "*\r\n";
		}
		return null;
	}

	/**
	 * Is Support WGFormat that indicate this device whether supply WG Format function.
	 *
	 * @param cmdDevice {@link CmdDevice}
	 * @return A boolean value, if this device support WG Format function will be return true,
	 * or don't support WG Format function will be return false
	 */
	private static boolean isSupportWGFormat(CmdDevice cmdDevice) {
		// index 6 of the access function list flags WG format support
		return cmdDevice.getMachineType().shortValue() != 101 && "1".equals(cmdDevice.getAccSupportFunList(6));
	}

	/**
	 * Each tab, CR or LF becomes a space so a value cannot split a field or record, e.g. "A\tB"
	 * becomes "A B". Null passes through and prints as "null".
	 */
	private static String fieldValue(String value) {
		return value == null ? null : value.replaceAll("[\t\r\n]", " ");
	}
}
