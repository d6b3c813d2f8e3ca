/*
 * Door property bean that adds an extension board number, which
 * CmdBestDoorPropertyConstructor.setDoorProperty sends as exBoardNum.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.doorproperty;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDoorProperty;

public class CmdBestDoorProperty extends CmdDoorProperty {
	private Short exBoardNo;

	public Short getExBoardNo() {
		return exBoardNo;
	}

	public void setExBoardNo(Short exBoardNo) {
		this.exBoardNo = exBoardNo;
	}
}
