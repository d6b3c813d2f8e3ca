package com.quanetia.zkbiosecurity.vis.service;

/**
 * 类名： VisPlaceLicenseService<br/>
 * 详细： <br/>
 *
 */
public interface VisPlaceLicenseService {

	/**
	 * Returns a primitive int, so a count always comes back and never null.
	 */
	public int getBeforeLicensedCount();
	
}
