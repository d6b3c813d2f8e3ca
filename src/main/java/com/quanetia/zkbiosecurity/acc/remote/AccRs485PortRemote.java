/*
 * Declares a single check under /accRs485Port.do, selected by the existByDevIdAndPortAndHost
 * parameter.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * rs485端口
 */
@RequestMapping(value = "/accRs485Port.do")
public interface AccRs485PortRemote {

	/**
	 * funName may be absent and then is null, while devicePrivilege takes the value 1 when
	 * omitted.
	 */
	@RequestMapping(params = "existByDevIdAndPortAndHost")
	boolean existByDevIdAndPortAndHost(String deviceId, Short portNo, Short busNo, @RequestParam(required = false) String funName,
									   @RequestParam(required = false, defaultValue = "1") String devicePrivilege);
}
