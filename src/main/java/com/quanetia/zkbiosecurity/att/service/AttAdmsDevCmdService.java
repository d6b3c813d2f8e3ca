/*
 * Declares paging and export of AttAdmsDevCmdItem command records with the same filter item and
 * page arguments, plus a clear keyed by a device serial that reports its result as a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttAdmsDevCmdItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface AttAdmsDevCmdService{
	public Pager getAttAdmsDevCmdList(AttAdmsDevCmdItem attAdmsDevCmdItem, int pageSize, int pageIndex);

    List<AttAdmsDevCmdItem> export(AttAdmsDevCmdItem attAdmsDevCmdItem, int pageSize, int pageIndex);

    public ZKResultMsg cleanAttCmd(String deviceSn);
}
