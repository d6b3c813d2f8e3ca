/*
 * Decides row by row whether a grid column is shown for an allowance log record. It is shown only
 * when the record's isCheck value is 0, and a null record hides it.
 */
package com.quanetia.zkbiosecurity.posid.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceLogRecordItem;

import org.springframework.stereotype.Component;

@Component
public class PosIDAllowanceLogRecordShowEdit implements ShowGridColumn {

	@Override
	public boolean isShow(Object arg) {
		PosIDAllowanceLogRecordItem allowanceLogRecordItem=(PosIDAllowanceLogRecordItem) arg;
		if (allowanceLogRecordItem != null) {
			if (allowanceLogRecordItem.getIsCheck() == 0) {
				return true;
			}
		}
		return false;
	}
}
