/*
 * Writes version-2 lines into the caller's buffer from the "2.0" templates, which take more
 * arguments than version 1. Blank or null extra fields are written as empty strings, so no "null"
 * text appears.
 */
package com.quanetia.zkbiosecurity.cmd.sec.wgFormatStrategy;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdMulCardUser;
import com.quanetia.zkbiosecurity.cmd.sec.wgformat.CmdWGFormat;

import org.apache.commons.lang3.StringUtils;

public class WgFormatForVer2Strategy implements WgFormatStrategy {

	@Override
	public void setWGFormat(StringBuffer cmdContent, CmdWGFormat cmdWGFormat) {
		// A blank ext site code or ext parity format becomes "". The default flag is 1 only when
		// getDefault is non-null and true, so a null default is written as 0.
		cmdContent.append(String.format(CmdWGFormat.getCmdSetContentByVer("2.0"), cmdWGFormat.getId(), cmdWGFormat.getCardBit(), 
				cmdWGFormat.getSiteCode(), cmdWGFormat.getFormatName(), cmdWGFormat.getCardFormat(),
				StringUtils.isNotBlank(cmdWGFormat.getExtSiteCode()) ? cmdWGFormat.getExtSiteCode() : "", 
				StringUtils.isNotBlank(cmdWGFormat.getExtParityFormat()) ? cmdWGFormat.getExtParityFormat() : "",
				cmdWGFormat.getDefault() != null && cmdWGFormat.getDefault() ? 1 : 0));
	}

	@Override
	public void setMulCardUser(StringBuffer cmdContent, CmdMulCardUser cmdMulCardUser) {
		// A null bit count or site code becomes "", and the final template argument is always an
		// empty string.
		cmdContent.append(String.format(CmdMulCardUser.getCmdSetContentByVer("2.0"), cmdMulCardUser.getPin(), cmdMulCardUser.getCardNo(),
				cmdMulCardUser.getLossCardFlag() ? "1" : "0", cmdMulCardUser.getCardType(), 
				cmdMulCardUser.getBitCount() != null ? cmdMulCardUser.getBitCount() + "" : "",
				cmdMulCardUser.getSiteCode() != null ? cmdMulCardUser.getSiteCode() : "", ""));
	}

}
