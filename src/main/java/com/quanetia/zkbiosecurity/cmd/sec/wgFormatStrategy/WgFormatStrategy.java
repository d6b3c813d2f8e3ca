/*
 * Contract for the version-specific writers: each method appends formatted content to the given
 * buffer instead of returning it.
 */
package com.quanetia.zkbiosecurity.cmd.sec.wgFormatStrategy;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdMulCardUser;
import com.quanetia.zkbiosecurity.cmd.sec.wgformat.CmdWGFormat;

public interface WgFormatStrategy {
	void setWGFormat(StringBuffer cmdContent, CmdWGFormat cmdWGFormat);
	void setMulCardUser(StringBuffer cmdContent, CmdMulCardUser cmdMulCardUser);
}
