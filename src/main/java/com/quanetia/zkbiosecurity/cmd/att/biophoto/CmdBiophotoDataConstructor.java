/*
 * Builds BIOPHOTO update commands from a CmdBiophotoDataInfo, plus PIN-based delete commands gated
 * on device capability lists. Update builders return null for null info. Delete builders return
 * null for a null PIN or when the checked flag is not "1".
 */
package com.quanetia.zkbiosecurity.cmd.att.biophoto;

import com.quanetia.zkbiosecurity.cmd.att.device.CmdDevice;

import java.util.Objects;

public class CmdBiophotoDataConstructor {

	public static String setBioPhoto(CmdBiophotoDataInfo info) {
		if (Objects.nonNull(info)) {
			StringBuilder cmdBuilder = new StringBuilder(CmdBiophotoDataInfo.SET_BIOPHOTO_HEAD);
			// The inline form sends only PIN, Type, Size and Content after the header, with no
			// trailing newline.
			cmdBuilder.append(String.format("PIN=%s\tType=%s\tSize=%s\tContent=%s", info.getPin(), info.getType(),
					info.getSize(), info.getContent()));
			return cmdBuilder.toString();
		}
		return null;
	}

	public static String setBioPhotoUrl(CmdBiophotoDataInfo info) {
		if (Objects.nonNull(info)) {
			StringBuilder cmdBuilder = new StringBuilder(CmdBiophotoDataInfo.SET_BIOPHOTO_HEAD);
			// The URL form inserts No and Index after Type and appends Format and Url; any null
			// field is formatted as "null".
			cmdBuilder.append(String.format("PIN=%s\tType=%s\tNo=%s\tIndex=%s\tSize=%s\tContent=%s\tFormat=%s\tUrl=%s", info.getPin(), info.getType(), info.getNo(), info.getIndex(),
					info.getSize(), info.getContent(), info.getFormat(), info.getUrl()));
			return cmdBuilder.toString();
		}
		return null;
	}

	/**
	 * 删除考勤用户的所有照片
	 * @param device
	 * @param pin
	 * @return
	 */
	public static String delAttBiophotos(CmdDevice device, String pin) {
		if (pin == null)
			return null;

		// Entry 3 of the attendance support-function list must be "1". delInsBiophotos builds the
		// same command but checks the other list.
		if("1".equals(device.getAttSupportFunList(3))){
			return CmdBiophotoDataInfo.DEL_BIOPHOTO_HEAD + "PIN=" + pin;
		}
		return null;
	}

	/**
	 * 删除指定用户的所有照片
	 * @param device
	 * @param pin
	 * @return
	 */
	public static String delInsBiophotos(CmdDevice device, String pin) {
		if (pin == null)
			return null;

		if("1".equals(device.getInsSupportFunList(3))){
			return CmdBiophotoDataInfo.DEL_BIOPHOTO_HEAD + "PIN=" + pin;
		}
		return null;
	}
}
