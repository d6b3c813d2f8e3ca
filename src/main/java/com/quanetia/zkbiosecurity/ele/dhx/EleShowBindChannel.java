/*
 * Grid-column visibility check that ignores the row. Every row gets the same answer: the column
 * shows whenever the injected device service's isExistVid() returns true, and is re-checked on
 * each call.
 */
package com.quanetia.zkbiosecurity.ele.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EleShowBindChannel implements ShowGridColumn{

	@Autowired
	private EleDeviceService eleDeviceService;

	@Override
	public boolean isShow(Object row) {
		return eleDeviceService.isExistVid();
	}
	
}
