/*
 * Grid-column visibility rule: isShow casts the row object to PersTempPersonItem and returns true
 * only when its status equals 0, so a null status throws.
 */
package com.quanetia.zkbiosecurity.pers.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.pers.vo.PersTempPersonItem;

import org.springframework.stereotype.Component;

@Component
public class PersShowReview implements ShowGridColumn {

	public boolean isShow(Object persTempPersonItem) {
		if(((PersTempPersonItem)persTempPersonItem).getStatus().shortValue() == 0) {
			return true;
		}
		return false;
	}
}
