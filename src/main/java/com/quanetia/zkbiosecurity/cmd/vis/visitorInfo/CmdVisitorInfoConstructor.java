/*
 * Turns visitor data into device command text for the VISITOR table. An update is the table head
 * plus one row filled from a record. A delete is the delete head plus one row holding a pin. A
 * clear is a fixed command. The update and delete builders return null instead of a command when
 * their input is null or blank.
 */
package com.quanetia.zkbiosecurity.cmd.vis.visitorInfo;

public class CmdVisitorInfoConstructor {

	/**
	 * Arguments follow the template's slot order; card type and status go in raw while strings are
	 * passed through fieldValue.
	 */
	public static String setVisitorInfo(CmdVisitorInfo cmdVisitorInfo) {
		if (cmdVisitorInfo != null) {
			return CmdVisitorInfo.SET_VISITORINFO_HEAD +
					String.format(CmdVisitorInfo.SET_VISITORINFO_CONTENT,
							fieldValue(cmdVisitorInfo.getVisitorPin()),
							fieldValue(cmdVisitorInfo.getVisitorName()),
							fieldValue(cmdVisitorInfo.getVisitorSex()),
							cmdVisitorInfo.getVisitorCardType(),
							fieldValue(cmdVisitorInfo.getVisitorCardNum()),
							fieldValue(cmdVisitorInfo.getVisitorCompany()),
							fieldValue(cmdVisitorInfo.getVisitorReason()),
							fieldValue(cmdVisitorInfo.getVisitorGoods()),
							fieldValue(cmdVisitorInfo.getVisitorCarNo()),
							fieldValue(cmdVisitorInfo.getVisitorPhoneNum()),
							fieldValue(cmdVisitorInfo.getVisitorInterviewName()),
							fieldValue(cmdVisitorInfo.getVisitorInterviewDepart()),
							fieldValue(cmdVisitorInfo.getVisitorInterviewPin()),
							fieldValue(cmdVisitorInfo.getVisitorCreateTime()),
							fieldValue(cmdVisitorInfo.getVisitorEndTime()),
							cmdVisitorInfo.getVisitorStatus(),
							fieldValue(cmdVisitorInfo.getEnterPhotoPath()),
							fieldValue(cmdVisitorInfo.getCropPhotoPath()),
							fieldValue(cmdVisitorInfo.getCardNo()),fieldValue(cmdVisitorInfo.getEmail()));
		}
		return null;
	}

	public static String delVisitorInfo(String visitorPin) {
		// A pin that is null or only whitespace, such as "  ", yields null, so no delete is built
		// for it.
		if (visitorPin != null && !"".equals(visitorPin.trim())) {
			return CmdVisitorInfo.DEL_VISITORINFO_HEAD +
					String.format(CmdVisitorInfo.DEL_VISITORINFO_CONTENT, fieldValue(visitorPin));
		}
		return null;
	}

	/**
	 * Tabs, CR and LF separate keys and rows in the command, so each becomes a space; "a\tb"
	 * becomes "a b". Null stays null.
	 */
	private static String fieldValue(String value) {
		return value == null ? null : value.replaceAll("[\t\r\n]", " ");
	}

	/**
	 * Unlike the other builders, this takes no input and has no table head or content rows.
	 */
	public static String clearAllVisitorInfo() {
		return "CLEAR VISITOR";
	}
}
