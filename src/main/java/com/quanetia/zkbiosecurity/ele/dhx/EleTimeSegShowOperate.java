/*
 * Grid-column visibility check for time-segment rows: a null initFlag shows the column. Otherwise
 * the column shows only when initFlag is false, so rows flagged true hide it.
 */
package com.quanetia.zkbiosecurity.ele.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.ele.vo.EleTimeSegItem;

import java.util.Objects;

import org.springframework.stereotype.Component;

@Component
public class EleTimeSegShowOperate implements ShowGridColumn {
	@Override
	public boolean isShow(Object row) {
		EleTimeSegItem item = (EleTimeSegItem)row;
		return Objects.nonNull(item.getInitFlag())?!((EleTimeSegItem) row).getInitFlag():true;
	}
}
