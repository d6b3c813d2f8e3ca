/*
 * Declares a check that returns a result message and an update that returns a boolean.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface PosIDLicensePointsCheckService {
	public ZKResultMsg check();
	
	public boolean update();
}
