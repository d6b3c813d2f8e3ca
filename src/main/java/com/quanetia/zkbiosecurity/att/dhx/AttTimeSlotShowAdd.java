/*
 * Shows a grid column only for time slots whose period type is 0, casting the row object to a time
 * slot item.
 */
package com.quanetia.zkbiosecurity.att.dhx;

import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;

import org.springframework.stereotype.Component;

/**
 * <p>时间段窗口</p>
 */
@Component
public class AttTimeSlotShowAdd implements ShowGridColumn{
	@Override
	public boolean isShow(Object obj) {
		AttTimeSlotItem timeSlotItem=(AttTimeSlotItem) obj;
		short type=timeSlotItem.getPeriodType();
		return (type == 0 );
	}
}
