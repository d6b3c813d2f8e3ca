/*
 * Grid-column visibility check for global linkage rows: the row is cast to EleGlobalLinkageItem,
 * and the column shows only when its isApplyToAll value equals 1.
 */
package com.quanetia.zkbiosecurity.ele.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;

import org.springframework.stereotype.Component;

@Component
public class EleGlobalLinkageAddPersonShow implements ShowGridColumn {
	public boolean isShow(Object row) {
		EleGlobalLinkageItem item = (EleGlobalLinkageItem)row;
		return item.getIsApplyToAll() == 1;
	}
}
