/*
 * Builds BIODATA update and delete commands from the header and content templates in
 * CmdBioDataInfo. The three update builders produce identical output and return null instead of
 * throwing when info is null. The delete builder emits a command only when the device reports
 * BIODATA support.
 */
package com.quanetia.zkbiosecurity.cmd.att.biodata;

import com.quanetia.zkbiosecurity.cmd.att.device.CmdDevice;

import java.util.Objects;

public class CmdBioDataConstructor {

	@Deprecated
	public static String setFace(CmdBioDataInfo info) {
		if (Objects.nonNull(info)) {
			StringBuilder cmdBuilder = new StringBuilder(CmdBioDataInfo.SET_BIODATA_HEAD);
			// Ten fields fill the content template in order, and the template ends in a newline,
			// so the result is one newline-terminated record after the "DATA UPDATE BIODATA "
			// header.
			cmdBuilder.append(String.format(CmdBioDataInfo.SET_BIODATA_CONTENT, info.getPin(), info.getNo(), info.getIndex(), info.getValid(),
					info.getDuress(), info.getType(), info.getMajaorVer(), info.getMinorVer(), info.getFormat(), info.getTmp()));
			return cmdBuilder.toString();
		}
		return null;
	}

	public static String setBioData(CmdBioDataInfo info){
		if (Objects.nonNull(info)){
			StringBuilder cmdBuilder = new StringBuilder(CmdBioDataInfo.SET_BIODATA_HEAD);
			cmdBuilder.append(String.format(CmdBioDataInfo.SET_BIODATA_CONTENT,info.getPin(), info.getNo(), info.getIndex(), info.getValid(),
					info.getDuress(), info.getType(), info.getMajaorVer(), info.getMinorVer(), info.getFormat(), info.getTmp()));
			return cmdBuilder.toString();
		}
		return null;
	}

	@Deprecated
	public static String setFinger(CmdBioDataInfo info) {
		if (Objects.nonNull(info)) {
			StringBuilder cmdBuilder = new StringBuilder(CmdBioDataInfo.SET_BIODATA_HEAD);
			cmdBuilder.append(String.format(CmdBioDataInfo.SET_BIODATA_CONTENT, info.getPin(), info.getNo(), info.getIndex(), info.getValid(),
					info.getDuress(), info.getType(), info.getMajaorVer(), info.getMinorVer(), info.getFormat(), info.getTmp()));
			return cmdBuilder.toString();
		}
		return null;
	}

	/**
	 * 按人员PIN和生物模板类型删除 BIODATA，仅在设备支持 BIODATA 时生成命令
	 */
	public static String delBiodataByPinAndType(CmdDevice device, String pin, short type) {
		if (pin == null)
			return null;
		// Only a BioDataFun value of exactly "1" produces a command; any other value, including
		// null, returns null. A null device throws.
		if ("1".equals(device.getBioDataFun())) {
			StringBuilder cmdBuilder = new StringBuilder(CmdBioDataInfo.DEL_BIODATA_HEAD);
			// The short type prints as a decimal, e.g. pin "1001" with type 2 gives "DATA DELETE
			// BIODATA Pin=1001\tType=2\n".
			cmdBuilder.append(String.format(CmdBioDataInfo.DEL_SOME_BIODATA_CONTENT, pin, type));
			return cmdBuilder.toString();
		}

		return null;
	}

}
