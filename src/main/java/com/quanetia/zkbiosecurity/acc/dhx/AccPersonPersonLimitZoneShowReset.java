/*
 * Spring ShowGridColumn component that decides, for each AccPersonPersonLimitZoneItem row, whether
 * a grid column is shown.
 */
package com.quanetia.zkbiosecurity.acc.dhx;

import com.quanetia.zkbiosecurity.acc.vo.AccPersonPersonLimitZoneItem;
import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;

import org.springframework.stereotype.Component;

@Component
public class AccPersonPersonLimitZoneShowReset implements ShowGridColumn {
	@Override
	public boolean isShow(Object obj){
		// Any other row type makes this cast throw ClassCastException.
		AccPersonPersonLimitZoneItem ev = (AccPersonPersonLimitZoneItem)obj;
		// A valid type of 1 hides the column; a null type becomes "null" and shows it.
		return !"1".equals(ev.getValidType()+"");
		
	}
	
}
