/*
 * Shows a grid column only for leave types whose init flag is false, casting the row object to a
 * leave type item.
 */
package com.quanetia.zkbiosecurity.att.dhx;

import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;

import org.springframework.stereotype.Component;

/**
 * <p>假类型属性窗口</p>
 */
@Component
public class AttLeaveTypeShowDel implements ShowGridColumn{
	@Override
	public boolean isShow(Object obj) {
		AttLeaveTypeItem it=(AttLeaveTypeItem) obj;
		return !it.getInitFlag();
	}	
}
