/*
 * Declares a license point check, an update reporting success, and a server-type test.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface PsgLicensePointsCheckService {
	
	ZKResultMsg check();
	//Update,return to results whether successful
	boolean update();

	boolean isZKBioCVV6000Server();
}
