/*
 * Spring ShowGridColumn component that decides, for each AccPersonLimitZoneItem row, whether a
 * grid column is shown.
 */
package com.quanetia.zkbiosecurity.acc.dhx;

import com.quanetia.zkbiosecurity.acc.vo.AccPersonLimitZoneItem;
import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;

import org.springframework.stereotype.Component;

@Component
public class AccPersonLimitZoneShowReset implements ShowGridColumn {
	@Override
	public boolean isShow(Object obj){
		AccPersonLimitZoneItem ev = (AccPersonLimitZoneItem)obj;
		// Appending "" turns a null type into "null", so only a type of 1 hides the column; 2 or
		// null shows it.
		return !"1".equals(ev.getPersonLimitValidType()+"");
	}
}
