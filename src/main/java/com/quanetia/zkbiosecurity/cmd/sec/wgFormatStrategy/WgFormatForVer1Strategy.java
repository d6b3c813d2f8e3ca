/*
 * Writes version-1 command lines for a Wg format and for a multi-card user. Each method fills the
 * "1.0" template from CmdWGFormat or CmdMulCardUser and appends the result to the caller's buffer.
 */
package com.quanetia.zkbiosecurity.cmd.sec.wgFormatStrategy;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdMulCardUser;
import com.quanetia.zkbiosecurity.cmd.sec.wgformat.CmdWGFormat;

public class WgFormatForVer1Strategy implements WgFormatStrategy {

	@Override
	public void setWGFormat(StringBuffer cmdContent, CmdWGFormat cmdWGFormat) {
		cmdContent.append(String.format(CmdWGFormat.getCmdSetContentByVer("1.0"), cmdWGFormat.getId(), cmdWGFormat.getCardBit(), 
				cmdWGFormat.getSiteCode(), cmdWGFormat.getFormatName(), cmdWGFormat.getCardFormat()));
	}

	@Override
	public void setMulCardUser(StringBuffer cmdContent, CmdMulCardUser cmdMulCardUser) {
		// The loss flag is written as "1" when set and as "0" otherwise.
		cmdContent.append(String.format(CmdMulCardUser.getCmdSetContentByVer("1.0"), cmdMulCardUser.getPin(), cmdMulCardUser.getCardNo(),
				cmdMulCardUser.getLossCardFlag() ? "1" : "0", cmdMulCardUser.getCardType()));
	}

}
