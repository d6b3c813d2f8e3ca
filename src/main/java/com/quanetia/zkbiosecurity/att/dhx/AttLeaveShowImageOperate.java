/*
 * Decides, row by row, whether the grid shows the signature-image column for a leave record. Rows
 * whose leave type number is "trip" or "out" hide it, and any other row, including one with a null
 * type, shows it.
 */
package com.quanetia.zkbiosecurity.att.dhx;

import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;

import org.springframework.stereotype.Component;

/**
 * @ClassName AttLeaveShowImageOperate
 * @Package com.quanetia.zkbiosecurity.att.dhx
 * @Description 展示签名图片列显示类
 */
@Component
public class AttLeaveShowImageOperate implements ShowGridColumn {

	/**
	 * @see com.quanetia.zkbiosecurity.core.utils.ShowGridColumn#isShow(java.lang.Object)
	 * @Description 当为公出及出差时，不显示
	 */
	@Override
	public boolean isShow(Object obj) {
		// Every row object must be an AttLeaveItem; any other type throws ClassCastException here.
		AttLeaveItem attLeaveItem = (AttLeaveItem) obj;
		String leaveTypeNo = attLeaveItem.getLeaveTypeNo();
		if ("trip".equals(leaveTypeNo) || "out".equals(leaveTypeNo)) {
			return false;
		}
		return true;
	}
}
