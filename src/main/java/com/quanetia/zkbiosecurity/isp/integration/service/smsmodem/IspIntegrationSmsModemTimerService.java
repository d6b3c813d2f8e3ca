/*
 * Declares one boolean query, isShowMenu.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.smsmodem;

public interface IspIntegrationSmsModemTimerService {
	boolean isShowMenu();
}
